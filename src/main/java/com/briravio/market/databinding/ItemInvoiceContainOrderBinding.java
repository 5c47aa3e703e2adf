/*
 * Holds typed references to the ConstraintLayout root of item_invoice_contain_order, its cover
 * ImageView and five TextViews. inflate builds the tree and delegates to bind, which resolves
 * every child once, in field order, before building the instance through the private constructor.
 * A layout that lacks any of the six IDs makes bind throw rather than return a partly filled
 * binding.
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

public final class ItemInvoiceContainOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvTotalAmount;

  private ItemInvoiceContainOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvSealName,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSealName = tvSealName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceContainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceContainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The tree is inflated detached and added
    // by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_contain_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceContainOrderBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in the order iv_cover, tv_old_price, tv_price, tv_quantity,
    // tv_seal_name, tv_total_amount. If tv_price and tv_quantity were both absent, id would hold
    // tv_price when the break fires, and only that name would be reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = (TextView) rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = (TextView) rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_seal_name;
      TextView tvSealName = (TextView) rootView.findViewById(id);
      if (tvSealName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = (TextView) rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout. A view of another type passed to bind
      // raises ClassCastException here, after all child lookups succeed.
      return new ItemInvoiceContainOrderBinding((ConstraintLayout) rootView, ivCover, tvOldPrice,
          tvPrice, tvQuantity, tvSealName, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
