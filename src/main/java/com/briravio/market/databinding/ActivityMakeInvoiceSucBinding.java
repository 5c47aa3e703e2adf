/*
 * Inflates or wraps the invoice-submitted layout and exposes its LinearLayout root, two ImageViews
 * and one TextView as final fields. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. It then either builds the instance or throws, naming the first id it
 * could not find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityMakeInvoiceSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ImageView ivLookProgress;

  @NonNull
  public final TextView tvSubmitSuc;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMakeInvoiceSucBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackHome, @NonNull ImageView ivLookProgress,
      @NonNull TextView tvSubmitSuc) {
    this.rootView = rootView;
    this.ivBackHome = ivBackHome;
    this.ivLookProgress = ivLookProgress;
    this.tvSubmitSuc = tvSubmitSuc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is left to the addView call below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_make_invoice_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceSucBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the message below names exactly that view.
    missingId: {
      id = R.id.iv_back_home;
      ImageView ivBackHome = rootView.findViewById(id);
      if (ivBackHome == null) {
        break missingId;
      }

      id = R.id.iv_look_progress;
      ImageView ivLookProgress = rootView.findViewById(id);
      if (ivLookProgress == null) {
        break missingId;
      }

      id = R.id.tv_submit_suc;
      TextView tvSubmitSuc = rootView.findViewById(id);
      if (tvSubmitSuc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityMakeInvoiceSucBinding((LinearLayout) rootView, ivBackHome, ivLookProgress,
          tvSubmitSuc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
