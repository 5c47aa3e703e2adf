/*
 * Binds the item_home_spell layout: a cover image inside the top_cover FrameLayout, plus goods
 * name, price and sign text views. inflate builds the tree and passes it to bind, which looks up
 * the five IDs in turn. The private constructor stores them only when all are found. The binding
 * holds references and nothing else, so changing a view through a field changes the live layout
 * directly.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemHomeSpellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout topCover;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  private ItemHomeSpellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull FrameLayout topCover, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.topCover = topCover;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is this layout's root. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpellBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each able to abandon the block. A missing tv_goods_name, for instance, skips
    // tv_price and tv_sign and goes straight to the exception below.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.top_cover;
      FrameLayout topCover = rootView.findViewById(id);
      if (topCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot()'s return type. Any other root
      // type throws ClassCastException here.
      return new ItemHomeSpellBinding((ConstraintLayout) rootView, ivCover, topCover, tvGoodsName,
          tvPrice, tvSign);
    }
    // The message uses the resource name of the failed ID rather than its raw integer, so the log
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
