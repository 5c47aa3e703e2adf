/*
 * Binds the light-class purchase layout's required views to typed public fields. These are a
 * SmartRefreshLayout, a list, a buy bar, three texts and a nested title bar. Both inflate methods
 * end in bind, which checks seven ids in order. The first absent id aborts binding with a
 * NullPointerException naming it, and otherwise the private constructor receives every reference.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityLightClassBuyBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class. Any other root class throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the SmartRefreshLayout type. A view with this id of an unrelated class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relBuy;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvOldPrice;

  private ActivityLightClassBuyBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relBuy,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAdvice, @NonNull TextView tvBuyNow, @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.relBuy = relBuy;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAdvice = tvAdvice;
    this.tvBuyNow = tvBuyNow;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightClassBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightClassBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_light_class_buy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException
      // before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightClassBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still naming the missing view. Lookups after that point
    // are skipped.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_buy;
      RelativeLayout relBuy = rootView.findViewById(id);
      if (relBuy == null) {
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
      // The stored field is the binding built from the title_bar view by
      // LayoutBaseTitleBarBinding.bind, not the view itself.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor. tvAdvice, tvBuyNow and tvOldPrice share a type,
      // so a swap among them would compile silently.
      return new ActivityLightClassBuyBinding((FrameLayout) rootView, refreshLayout, relBuy,
          rvContent, binding_titleBar, tvAdvice, tvBuyNow, tvOldPrice);
    }
    // For example, a layout without tv_buy_now passes the first five lookups and breaks with id
    // equal to R.id.tv_buy_now. The message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
