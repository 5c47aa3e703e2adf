/*
 * Binds the item_invoice_record layout, whose FrameLayout root contains a ConstraintLayout named
 * itemLayout and four TextViews. inflate creates the tree, and bind collects each child by ID into
 * immutable public fields, so a caller can fill the views without further lookups.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemInvoiceRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemInvoiceRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView tvInvoicePrice,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView, so the same path
    // serves both attachToParent values.
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants, so itemLayout is found whether it is a
    // direct child or nested deeper. The first lookup that returns null ends the block with id
    // still naming that view.
    missingId: {
      id = R.id.item_layout;
      ConstraintLayout itemLayout = (ConstraintLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = (TextView) rootView.findViewById(id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInvoiceRecordBinding((FrameLayout) rootView, itemLayout, tvInvoicePrice,
          tvName, tvStatus, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // tv_status yields a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
