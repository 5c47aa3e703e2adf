/*
 * Binds the item_shop_order layout, a ConstraintLayout root with a LinearLayout, a RecyclerView,
 * seven TextViews and a plain View, held as final fields. Both inflate overloads end in bind. bind
 * looks up the ten ids in declaration order and builds the object only when every one is found.
 * When a lookup fails, the scan stops there and a NullPointerException names that id. The class
 * keeps only these references.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout; a view of another class under llMenu makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View, so any widget type with the v_line id is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemShopOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvLogistics,
      @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.rvContent = rvContent;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while leaving it detached. It is added below only if attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This id is referenced as R.id.llMenu, spelled unlike the underscore ids below. Renaming it
      // in the layout means changing this reference too.
      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // bind does not set an adapter or layout manager on this RecyclerView.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The ten views follow the constructor's parameter order. Swapping two TextView arguments
      // would still compile but mix up fields.
      return new ItemShopOrderBinding((ConstraintLayout) rootView, llMenu, rvContent, tvCancelOrder,
          tvConfirm, tvDate, tvLogistics, tvName, tvPay, tvType, vLine);
    }
    // The message names the first id that failed. If tv_pay and v_line are both missing, only
    // tv_pay appears, as a package:type/entry string ending in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
