/*
 * Binds the dialog_buy_now layout: a RelativeLayout root and four child views found by id.
 * inflate() builds the view tree, optionally adds it to a parent, and hands it to bind(). bind()
 * checks each required child in order and either builds the immutable binding or throws naming the
 * first missing id. Callers reach the views through the public final fields and show the layout
 * through getRoot().
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogBuyNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTips;

  private DialogBuyNowBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull TextView tvCancel, @NonNull TextView tvEnsure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Adding it to parent afterwards is the
    // only attach step.
    View root = inflater.inflate(R.layout.dialog_buy_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the error path below always knows which view was
    // absent.
    missingId: {
      id = R.id.line_view;
      // R.id.tv_cancel and the other ids are app-wide and also used by other layouts. Searching
      // only under rootView keeps the match inside this layout.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new DialogBuyNowBinding((RelativeLayout) rootView, lineView, tvCancel, tvEnsure,
          tvTips);
    }
    // Only the first missing id is reported. With line_view present and tv_cancel absent, the
    // message names tv_cancel even if tv_ensure is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
