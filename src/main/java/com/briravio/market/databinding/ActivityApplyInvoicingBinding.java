/*
 * Holds typed references to the views of the activity_apply_invoicing layout: a selection image, a
 * RecyclerView, a title bar and four text views. inflate builds the view tree and passes its root
 * to bind. bind resolves every required id in order, then builds an instance through the private
 * constructor. If any id is missing, it throws instead, naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityApplyInvoicingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Only the reference is kept. Nothing in this binding sets an adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvMakeInvoice;

  @NonNull
  public final TextView tvTotalOrderCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the references without checks, since bind reaches this call only after all lookups
   * succeeded.
   */
  private ActivityApplyInvoicingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvAllSelect,
      @NonNull TextView tvMakeInvoice, @NonNull TextView tvTotalOrderCount,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAllSelect = tvAllSelect;
    this.tvMakeInvoice = tvMakeInvoice;
    this.tvTotalOrderCount = tvTotalOrderCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens by hand below. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_invoicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoicingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves the first missing id in it. For example, if
    // rv_content and tv_total_price are both absent, only rv_content is reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // findViewById casts to the declared type, so a view with this id that is not a RecyclerView
      // throws ClassCastException here rather than reaching the null check.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout and gets its own LayoutBaseTitleBarBinding.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_all_select;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_make_invoice;
      TextView tvMakeInvoice = rootView.findViewById(id);
      if (tvMakeInvoice == null) {
        break missingId;
      }

      id = R.id.tv_total_order_count;
      TextView tvTotalOrderCount = rootView.findViewById(id);
      if (tvTotalOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, even
      // after every child was found.
      return new ActivityApplyInvoicingBinding((LinearLayout) rootView, ivSelect, rvContent,
          binding_titleBar, tvAllSelect, tvMakeInvoice, tvTotalOrderCount, tvTotalPrice);
    }
    // The message uses the full resource name in package:id/entry form, for example ending in
    // id/tv_total_order_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
