/*
 * Binds the shop-detail screen's layout, rooted at a RelativeLayout, to typed references for a
 * Banner, a menu row, a NestedScrollView, an X5WebView, eleven text views, three plain views and a
 * nested binding for the included title bar. inflate builds the tree from the activity_shop_detail
 * layout and hands its root to bind, which resolves all nineteen ids in a fixed order. The binding
 * is constructed only when every lookup succeeds; the first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nornebex.developkit.webview.X5WebView;
import com.youth.banner.Banner;
import com.briravio.market.R;

public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  /**
   * Declared as plain View, so any view class under the v01 id satisfies the lookup; only its
   * presence is checked, as for v02 and vLine.
   */
  @NonNull
  public final View v01;

  @NonNull
  public final View v02;

  @NonNull
  public final View vLine;

  /**
   * The view under the webView id must be an X5WebView or subclass; bind assigns the generic
   * lookup result to this type, and any other class throws ClassCastException there.
   */
  @NonNull
  public final X5WebView webView;

  private ActivityShopDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llMenu, @NonNull NestedScrollView scrollView,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tv01,
      @NonNull TextView tvAddCart, @NonNull TextView tvBuy, @NonNull TextView tvCart,
      @NonNull TextView tvCollect, @NonNull TextView tvCurrentPage, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSize, @NonNull View v01, @NonNull View v02, @NonNull View vLine,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.llMenu = llMenu;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvCart = tvCart;
    this.tvCollect = tvCollect;
    this.tvCurrentPage = tvCurrentPage;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.v01 = v01;
    this.v02 = v02;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root, the view bind searches from;
    // parent, if any, only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for reporting: with several views absent, the earliest in this sequence
      // is named, so if both tv_buy and webView are gone, tv_buy's id is the one in the message.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title-bar binding is made here, before fifteen more lookups; should any of them fail,
      // it is thrown away with the other partial results.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_current_page;
      TextView tvCurrentPage = rootView.findViewById(id);
      if (tvCurrentPage == null) {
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

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.v01;
      View v01 = rootView.findViewById(id);
      if (v01 == null) {
        break missingId;
      }

      id = R.id.v02;
      View v02 = rootView.findViewById(id);
      if (v02 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All nineteen lookups have passed; the cast requires the root to be a RelativeLayout, and
      // arguments go in constructor order, where the many TextView parameters would accept a
      // swapped pair without a compile error.
      return new ActivityShopDetailBinding((RelativeLayout) rootView, banner, llMenu, scrollView,
          binding_titleBar, tv01, tvAddCart, tvBuy, tvCart, tvCollect, tvCurrentPage, tvName,
          tvNumber, tvOriginalPrice, tvPrice, tvSize, v01, v02, vLine, webView);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // identifies the view even though only a number was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
