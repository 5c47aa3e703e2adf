/*
 * Gives the course order detail screen typed references to its views, so callers read fields
 * instead of repeating lookups. Either inflate overload builds
 * R.layout.activity_course_order_detail and hands the root to bind. bind finds each of the twenty
 * required ids under that root and wraps the included title bar in its own binding. It builds the
 * object only once every lookup succeeds, so a layout edit that drops or renames a view fails when
 * bind runs rather than at a later field access. Apart from these final references the object
 * holds no state.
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
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityCourseOrderDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reached through getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Nested binding over the included title bar, not the bar view itself; reach the bar's children
   * through this object.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvBuyInfo;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCourse;

  /**
   * Declared as a plain View despite its prefix, so TextView methods are not available on it
   * without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTeachDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLineBuy;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ActivityCourseOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llMenu,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tvBuyInfo, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCopy, @NonNull TextView tvCourse, @NonNull View tvLine,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPay, @NonNull TextView tvPayMoney, @NonNull TextView tvTeachDate,
      @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View vLineBuy) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llMenu = llMenu;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvBuyInfo = tvBuyInfo;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCopy = tvCopy;
    this.tvCourse = tvCourse;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvTeachDate = tvTeachDate;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLineBuy = vLineBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached; the caller
   * must attach getRoot(), for example through setContentView.
   */
  @NonNull
  public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself rather than the
    // parent; passing parent still lets its layout params apply, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_course_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the view that was not found,
    // and one throw site serves all twenty checks. The lookups run in this fixed order, so if
    // several views are missing only the first is reported: with both tv_copy and tv_pay absent,
    // the message names tv_copy.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the include was found; the nested binding then does its own lookups inside
      // that subtree.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_buy_info;
      TextView tvBuyInfo = rootView.findViewById(id);
      if (tvBuyInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_teach_date;
      TextView tvTeachDate = rootView.findViewById(id);
      if (tvTeachDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line_buy;
      View vLineBuy = rootView.findViewById(id);
      if (vLineBuy == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; if the root is not a ConstraintLayout,
      // the cast throws ClassCastException instead.
      return new ActivityCourseOrderDetailBinding((ConstraintLayout) rootView, ivCover, llMenu,
          binding_titleBar, tv01, tv02, tv03, tvBuyInfo, tvCancelOrder, tvCopy, tvCourse, tvLine,
          tvMoney, tvMoney2, tvOrderNumber, tvPay, tvPayMoney, tvTeachDate, tvTitle, vBg,
          vLineBuy);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending for example in
    // id/tv_pay, so the message names the view as it is written in XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
