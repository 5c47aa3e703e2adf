/*
 * Holds direct references to the fifteen children of the item_order layout under its
 * ConstraintLayout root: an ImageView, a LinearLayout, twelve TextViews and a plain View. inflate
 * builds the view tree from the layout resource and passes the root to bind. bind performs every
 * lookup once, so code filling in a row can write to fields instead of searching the tree each
 * time. It checks each child in a fixed order and stops at the first absent one with a
 * NullPointerException that names it, so a partial instance is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeach;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so whatever widget carries the v_line id passes the lookup without a type
   * check.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is through bind, which returns only after every
   * one of these arguments was found non-null.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llMenu, @NonNull TextView tvCancelOrder, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvDateEnd, @NonNull TextView tvLogistics,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPay, @NonNull TextView tvTag, @NonNull TextView tvTeach,
      @NonNull TextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llMenu = llMenu;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDateEnd = tvDateEnd;
    this.tvLogistics = tvLogistics;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvTag = tvTag;
    this.tvTeach = tvTeach;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Adding only after inflation means parent supplies layout parameters while this method does
    // the attaching. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The generic findViewById infers ImageView from the assignment, so if the view with this id
      // is of another type, a ClassCastException is thrown before the null check is reached.
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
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

      id = R.id.tv_date_end;
      TextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // When every other child is present, this last lookup decides the outcome: if v_line alone
      // is absent, id still holds R.id.v_line when the block is left, so the message names it.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView, ivCover, llMenu, tvCancelOrder,
          tvConfirm, tvDate, tvDateEnd, tvLogistics, tvMoney, tvName, tvNumber, tvPay, tvTag,
          tvTeach, tvType, vLine);
    }
    // Reached only through a break, when id holds its most recent value, which is the first
    // missing view in lookup order. For example, if tv_pay and tv_tag are both missing, the
    // message reports tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
