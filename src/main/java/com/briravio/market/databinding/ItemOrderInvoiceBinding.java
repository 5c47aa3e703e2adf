/*
 * Binds the item_order_invoice layout, a ConstraintLayout root with one ImageView, five TextViews
 * and a plain View, to final public fields so a row can be filled without repeated searches.
 * inflate creates the tree and always routes it through bind. bind checks the seven children in
 * declaration order and throws a NullPointerException naming the first one it cannot find, so an
 * instance exists only when all seven are present.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemOrderInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so the lookup for view_line accepts any widget type.
   */
  @NonNull
  public final View viewLine;

  private ItemOrderInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelector,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOrderPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvSealName, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderPrice = tvOrderPrice;
    this.tvQuantity = tvQuantity;
    this.tvSealName = tvSealName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so here parent only shapes the root's
    // layout parameters. The view is added to parent below only when requested, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_selector;
      ImageView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      // Each step overwrites id before its lookup, so when a null result breaks out, id holds
      // exactly the failing view's id; a missing tv_create_time gives a message ending in
      // id/tv_create_time.
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_seal_name;
      TextView tvSealName = rootView.findViewById(id);
      if (tvSealName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All seven references are non-null at this point, matching the @NonNull annotations on the
      // fields.
      return new ItemOrderInvoiceBinding((ConstraintLayout) rootView, ivSelector, tvCreateTime,
          tvOrderPrice, tvQuantity, tvSealName, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
