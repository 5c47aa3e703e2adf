/*
 * Links item_merchant_recommend_layout to a ConstraintLayout root, an ImageView cover and three
 * TextViews. inflate builds the tree and passes it to bind, which resolves each child once and
 * constructs an instance holding them in final fields.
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

public final class ItemMerchantRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLeftSign;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemMerchantRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvLeftSign, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLeftSign = tvLeftSign;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so that the inflated root itself goes to bind. Attaching to parent
    // happens only through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_merchant_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_cover, tv_left_sign, tv_price, tv_title. A layout missing only
    // tv_title passes three lookups and then throws, naming tv_title.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_left_sign;
      TextView tvLeftSign = (TextView) rootView.findViewById(id);
      if (tvLeftSign == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMerchantRecommendLayoutBinding((ConstraintLayout) rootView, ivCover,
          tvLeftSign, tvPrice, tvTitle);
    }
    // getResourceName expands id into its full resource name for the message. Because a
    // NullPointerException is thrown, no partly bound instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
