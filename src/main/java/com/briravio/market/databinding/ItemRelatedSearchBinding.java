/*
 * Binds the item_related_search layout. inflate builds the tree and bind looks up three image
 * views, three text views and one plain view under the FrameLayout root, in the order they are
 * passed to the constructor. The first ID that cannot be found stops the binding with a
 * NullPointerException carrying its resource name, so a holder is either complete or never built.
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
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemRelatedSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Held as a plain View, so whatever widget sits at view_line is accepted without a type check.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, and reached only from bind after all seven children have passed their null checks.
   */
  private ItemRelatedSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoodsPic,
      @NonNull ImageView ivHeadPic, @NonNull ImageView ivSelect, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvStoreName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.ivHeadPic = ivHeadPic;
    this.ivSelect = ivSelect;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; the flag below decides addView. Passing true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_related_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Image lookups come first. If iv_goods_pic and tv_price are both missing, the error names
      // iv_goods_pic and nothing after it is searched.
      ImageView ivGoodsPic = rootView.findViewById(R.id.iv_goods_pic);
      if (ivGoodsPic == null) {
        id = R.id.iv_goods_pic;
        break missingId;
      }
      ImageView ivHeadPic = rootView.findViewById(R.id.iv_head_pic);
      if (ivHeadPic == null) {
        id = R.id.iv_head_pic;
        break missingId;
      }
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        id = R.id.iv_select;
        break missingId;
      }
      // A view at tv_goods_desc that is not a TextView throws ClassCastException here instead of
      // taking the missing-view path.
      TextView tvGoodsDesc = rootView.findViewById(R.id.tv_goods_desc);
      if (tvGoodsDesc == null) {
        id = R.id.tv_goods_desc;
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        id = R.id.tv_store_name;
        break missingId;
      }
      // view_line is checked last, so its name appears in the error only when the six views before
      // it were found.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }
      // The root must be a FrameLayout. The cast runs only after every child lookup has succeeded.
      return new ItemRelatedSearchBinding((FrameLayout) rootView, ivGoodsPic, ivHeadPic, ivSelect,
          tvGoodsDesc, tvPrice, tvStoreName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
