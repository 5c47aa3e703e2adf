/*
 * Gives code typed access to the views of the activity_shop_order_detail layout: three constraint
 * sections, three icons, a menu row, a list, a scroll container, the nested title bar binding,
 * twelve text views and two divider lines. inflate creates the layout and hands it to bind. bind
 * resolves all twenty-four IDs and wraps the title bar, and only then calls the private
 * constructor, so a built instance has every field non-null. All fields are final and set once, so
 * the holder never changes after bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityShopOrderDetailBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which returns the same view bind
   * was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * titleBar is a nested binding rather than a View, so the title bar's inner views are reached
   * through that object.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLogisticsData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Parameters arrive in the order bind looks them up, which is alphabetical by ID. Twelve
   * TextView parameters sit side by side, so swapped arguments would still compile and bind the
   * wrong view. Adding a view therefore means adding a field, a parameter and a lookup in matching
   * positions.
   */
  private ActivityShopOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout clLogistics, @NonNull ImageView ivAddress,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLogistics, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView rvContent, @NonNull NestedScrollView scrollView,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvConfirm, @NonNull TextView tvCopy,
      @NonNull TextView tvCopy2, @NonNull TextView tvDate, @NonNull TextView tvLogistics,
      @NonNull TextView tvLogisticsData, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvStatue, @NonNull TextView tvType, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.cl4 = cl4;
    this.clLogistics = clLogistics;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivLogistics = ivLogistics;
    this.llMenu = llMenu;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvCopy2 = tvCopy2;
    this.tvDate = tvDate;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsData = tvLogisticsData;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvStatue = tvStatue;
    this.tvType = tvType;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params from it, but attach stays false here;
    // adding to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If cl_2 and cl_4 are found but cl_logistics is not,
      // id still holds cl_logistics at the break, the message names it, and the later twenty-one
      // IDs are never checked.
      id = R.id.cl_2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_logistics;
      ConstraintLayout clLogistics = rootView.findViewById(id);
      if (clLogistics == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logistics;
      ImageView ivLogistics = rootView.findViewById(id);
      if (ivLogistics == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The title bar is found as a plain View and wrapped by LayoutBaseTitleBarBinding.bind
      // before any of the text views after it are looked up.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // tv_copy and tv_copy2 are separate IDs, and each must exist on its own for bind to succeed.
      id = R.id.tv_copy2;
      TextView tvCopy2 = rootView.findViewById(id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_logistics_data;
      TextView tvLogisticsData = rootView.findViewById(id);
      if (tvLogisticsData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_statue;
      TextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // v_line2 is the last lookup, so reaching the constructor below means all twenty-four views
      // were found.
      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout; any other root type fails at
      // this cast with a ClassCastException, even when every ID was found.
      return new ActivityShopOrderDetailBinding((ConstraintLayout) rootView, cl2, cl4, clLogistics,
          ivAddress, ivArrow, ivLogistics, llMenu, rvContent, scrollView, binding_titleBar,
          tvAddress, tvCancelOrder, tvConfirm, tvCopy, tvCopy2, tvDate, tvLogistics, tvLogisticsData,
          tvName, tvPay, tvStatue, tvType, vLine, vLine2);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
