/*
 * Binds the views of the item_business_order_fragment_list layout to typed fields, so callers
 * reach its five text views without repeating lookups. Both inflate overloads end in bind. bind
 * checks each required id under the root in a fixed order and builds the holder only when all of
 * them are present. The root must be a ConstraintLayout, since bind casts it. A missing child
 * stops the lookup at the first absent id and throws an error that names it.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * The constructor is private and bind is its only caller, so every public field is non-null once
 * an instance exists.
 */
public final class ItemBusinessOrderFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStatus;

  private ItemBusinessOrderFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOldPrice, @NonNull TextView tvOrderName, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvOldPrice = tvOldPrice;
    this.tvOrderName = tvOrderName;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessOrderFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessOrderFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater build layout params for the
    // parent's type without adding the view. The add happens in the branch below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_order_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessOrderFragmentListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failure names the missing one.
    int id;
    // The labelled block lets each failed lookup jump to the throw below. For example, if
    // tv_sale_num is absent, id still holds R.id.tv_sale_num and the message ends with its
    // resource name, id/tv_sale_num.
    missingId: {
      id = R.id.tv_old_price;
      TextView tvOldPrice = (TextView) rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = (TextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = (TextView) rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = (TextView) rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemBusinessOrderFragmentListBinding((ConstraintLayout) rootView, tvOldPrice,
          tvOrderName, tvSaleNum, tvSalePrice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
