/*
 * Binds the item_shop_cart_detail layout, a ConstraintLayout root with four ImageViews and four
 * TextViews held as final fields. Every inflate path ends in bind, which resolves the eight ids
 * one after another in declaration order. The object is constructed only when all eight resolve.
 * The first failed lookup ends the scan and is reported by resource name in a
 * NullPointerException.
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

public final class ItemShopCartDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as TextView, so an EditText or any other TextView subclass under et_num passes bind. Only
   * TextView methods are reachable without a further cast.
   */
  @NonNull
  public final TextView etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSynopsis;

  private ItemShopCartDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etNum, @NonNull ImageView ivAdd, @NonNull ImageView ivCover,
      @NonNull ImageView ivLess, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.ivLess = ivLess;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent make layout params without adding the root. The manual
    // add runs for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_cart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_num;
      // Each result is cast to its declared type. A view under et_num that is not a TextView
      // throws ClassCastException instead of the missing-id error.
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_less;
      ImageView ivLess = rootView.findViewById(id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(id);
      if (tvSynopsis == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. The root must be a
      // ConstraintLayout or the cast fails.
      return new ItemShopCartDetailBinding((ConstraintLayout) rootView, etNum, ivAdd, ivCover,
          ivLess, ivSelect, tvName, tvPrice, tvSynopsis);
    }
    // Only the first miss is reported: with iv_less and tv_price both absent, the scan stops at
    // iv_less and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
