/*
 * Binds the dialog_failed_upworks layout, keeping its RelativeLayout root, a plain View lineView
 * and two TextViews in final fields. inflate creates the tree and delegates to bind, which finds
 * the three children in order and returns a binding only when each is present, otherwise throwing
 * with the first missing ID.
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

public final class DialogFailedUpworksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvEnsureBtn;

  @NonNull
  public final TextView tvTipsShow;

  /**
   * Private, so only bind builds instances, after every view has passed its null check.
   */
  private DialogFailedUpworksBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull TextView tvEnsureBtn, @NonNull TextView tvTipsShow) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvEnsureBtn = tvEnsureBtn;
    this.tvTipsShow = tvTipsShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailedUpworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailedUpworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; the attach is left to addView, which throws
    // on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_failed_upworks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailedUpworksBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it points at the view that was not
    // found.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_ensure_btn;
      // Cast to TextView on assignment; a view of another class under tv_ensure_btn throws
      // ClassCastException rather than the missing-view error.
      TextView tvEnsureBtn = rootView.findViewById(id);
      if (tvEnsureBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips_show;
      TextView tvTipsShow = rootView.findViewById(id);
      if (tvTipsShow == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException.
      return new DialogFailedUpworksBinding((RelativeLayout) rootView, lineView, tvEnsureBtn,
          tvTipsShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the full resource name from getResourceName, naming the required
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
