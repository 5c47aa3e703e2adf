/*
 * Binds the shopping-cart screen's layout, rooted at a LinearLayout, to typed references: a
 * refresh layout, a RecyclerView, a FrameLayout, two RelativeLayout rows, five text views and a
 * nested binding for the included title bar. inflate builds the tree from the activity_shop_cart
 * layout and passes its root to bind; bind checks every id in turn, wraps the title-bar view with
 * LayoutBaseTitleBarBinding.bind, and only then calls the private constructor. The first id that
 * resolves to no view stops binding with a NullPointerException naming it.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as FrameLayout; the view under rl_content must be one, because bind assigns the
   * generic findViewById result to this type and a different class throws ClassCastException
   * there.
   */
  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Nested binding built from the view with the title_bar id rather than a view itself.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvToPay;

  private ActivityShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout rlContent,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlPay,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAll, @NonNull TextView tvDelete, @NonNull TextView tvMoney,
      @NonNull TextView tvSelect, @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlDelete = rlDelete;
    this.rlPay = rlPay;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvMoney = tvMoney;
    this.tvSelect = tvSelect;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root, which bind needs as its
    // search start; any parent given only contributes layout parameters here.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; asking to attach with parent null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      FrameLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only with a non-null title-bar view; built before the five text-view lookups that
      // follow, so it is discarded if one of them fails.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the eleven children must be passed in constructor
      // order, since several share a type and a swap would compile but mislabel fields.
      return new ActivityShopCartBinding((LinearLayout) rootView, refreshLayout, rlContent,
          rlDelete, rlPay, rvContent, binding_titleBar, tvAll, tvDelete, tvMoney, tvSelect, tvToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
