/*
 * Gives typed access to the sixteen children of the item_order_fragment_list layout: two
 * ImageViews, twelve TextViews and two plain Views under a ConstraintLayout root. Inflation and
 * binding are split: inflate produces the view tree, and bind resolves every id once and passes
 * the results to the private constructor. bind can also be given a tree produced elsewhere.
 * Lookups follow the field order, and the first that returns null ends the search with a
 * NullPointerException naming that id, so a layout missing several views reports them one at a
 * time as each is fixed.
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

public final class ItemOrderFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSpellPerson;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * viewLine and viewLine1 are declared as View, so their lookups accept any widget type with
   * those ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Stores the references exactly as bind found them; the constructor does no lookups or checks of
   * its own.
   */
  private ItemOrderFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivShopLogo, @NonNull TextView tvEndTime,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvOrderName, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvRightBtn, @NonNull TextView tvSaleNum, @NonNull TextView tvSalePrice,
      @NonNull TextView tvShopName, @NonNull TextView tvSpellPerson, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalPrice, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivShopLogo = ivShopLogo;
    this.tvEndTime = tvEndTime;
    this.tvLeftBtn = tvLeftBtn;
    this.tvOrderName = tvOrderName;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRightBtn = tvRightBtn;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvShopName = tvShopName;
    this.tvSpellPerson = tvSpellPerson;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned ConstraintLayout is the same object passed to bind, and every child field was
    // found by searching within it.
    return rootView;
  }

  @NonNull
  public static ItemOrderFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFragmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Id names such as iv_cover and tv_title also appear in the other item bindings; R.id gives
      // each name a single integer, so the same constant serves every layout that uses it.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_spell_person;
      TextView tvSpellPerson = rootView.findViewById(id);
      if (tvSpellPerson == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // viewLine1 is looked up after viewLine, so if both are missing only view_line appears in
      // the exception.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout can pass all sixteen lookups and then fail this cast
      // with a ClassCastException.
      return new ItemOrderFragmentListBinding((ConstraintLayout) rootView, ivCover, ivShopLogo,
          tvEndTime, tvLeftBtn, tvOrderName, tvRefundStatus, tvRightBtn, tvSaleNum, tvSalePrice,
          tvShopName, tvSpellPerson, tvStatus, tvTotalAmount, tvTotalPrice, viewLine, viewLine1);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.briravio.market:id/tv_status, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
