/*
 * Binds the eight child views of the item_confirm_order_detail layout under a ConstraintLayout
 * root: an EditText, three image views and four text views. The inflate overloads produce the view
 * tree and pass it to bind. bind looks up each id in turn, stops at the first absent one and
 * throws with that id's resource name. Otherwise it returns a holder whose fields all refer to
 * views inside that same tree.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * The constructor is private, so a holder is built only through bind, after every lookup has
 * succeeded.
 */
public final class ItemConfirmOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSynopsis;

  private ItemConfirmOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNum, @NonNull ImageView ivAdd, @NonNull ImageView ivCover,
      @NonNull ImageView ivLess, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName, @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.ivLess = ivLess;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, leaving the caller to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off yields layout params for that parent's type.
    // The add is left to the branch below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_confirm_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failure names the missing one.
    int id;
    // The order is et_num, iv_add, iv_cover, iv_less, tv_num, tv_price, tv_shop_name, then
    // tv_synopsis. For example, if iv_less and tv_price are both missing, the throw names iv_less,
    // because the walk stops there.
    missingId: {
      id = R.id.et_num;
      // The cast expects an EditText, so a different view type under et_num throws
      // ClassCastException instead of the missing-view error.
      EditText etNum = (EditText) rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_less;
      ImageView ivLess = (ImageView) rootView.findViewById(id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = (TextView) rootView.findViewById(id);
      if (tvSynopsis == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemConfirmOrderDetailBinding((ConstraintLayout) rootView, etNum, ivAdd, ivCover,
          ivLess, tvNum, tvPrice, tvShopName, tvSynopsis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
