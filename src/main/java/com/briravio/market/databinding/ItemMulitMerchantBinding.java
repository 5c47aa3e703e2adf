/*
 * Binds the item_mulit_merchant layout, rooted in a LinearLayout, to seven typed fields: two
 * ImageViews, a View, a RelativeLayout and three TextViews. Views are found once in bind, so
 * callers reading these fields avoid repeated findViewById calls. The static inflate methods
 * produce the view tree and hand it to bind. bind can also be used on a view inflated elsewhere,
 * as long as its root is a LinearLayout holding every required id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemMulitMerchantBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressBtn;

  @NonNull
  public final ImageView ivPhoneBtn;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relBtn;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMulitMerchantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddressBtn,
      @NonNull ImageView ivPhoneBtn, @NonNull View line, @NonNull RelativeLayout relBtn,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddressBtn = ivAddressBtn;
    this.ivPhoneBtn = ivPhoneBtn;
    this.line = line;
    this.relBtn = relBtn;
    this.tvLocationDesc = tvLocationDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMulitMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root's layout attributes be resolved against it even when
   * attachToParent is false. Attaching, when requested, needs a non-null parent.
   */
  @NonNull
  public static ItemMulitMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mulit_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMulitMerchantBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The ids are checked in alphabetical order, so when several are missing the message names the
    // earliest. With both rel_btn and tv_time absent, it reports rel_btn.
    missingId: {
      id = R.id.iv_address_btn;
      ImageView ivAddressBtn = rootView.findViewById(id);
      if (ivAddressBtn == null) {
        break missingId;
      }

      id = R.id.iv_phone_btn;
      ImageView ivPhoneBtn = rootView.findViewById(id);
      if (ivPhoneBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rel_btn;
      RelativeLayout relBtn = rootView.findViewById(id);
      if (relBtn == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = rootView.findViewById(id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMulitMerchantBinding((LinearLayout) rootView, ivAddressBtn, ivPhoneBtn, line,
          relBtn, tvLocationDesc, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
