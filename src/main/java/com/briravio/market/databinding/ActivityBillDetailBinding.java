/*
 * Gives typed, final references to the views of the activity_bill_detail layout: two
 * ConstraintLayout sections, a status image, a RecyclerView, many text views, a divider and a
 * nested title bar binding. inflate builds the tree and hands its root to bind. bind checks
 * twenty-five ids in a fixed order, binds the title bar when its view is found, and calls the
 * private constructor only when none is missing. The first missing id ends the call with an
 * exception naming it, so callers get either a full binding or none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts its argument to that type, so a root of
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final ConstraintLayout midLayout;

  /**
   * Only the reference is held. This class sets no adapter or layout manager on it, so the list
   * shows nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvProcess;

  /**
   * Nested binding built from the view under R.id.titleBar; its own views are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvDestroyMeal;

  @NonNull
  public final TextView tvDestroyMealTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvProcessingTitle;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View viewLine;

  /**
   * All twenty-five views after the root are positional, and most are TextView. Swapping two
   * TextView arguments still compiles but wires each field to the wrong view, so the call in bind
   * must keep this exact order.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView ivStatusImage,
      @NonNull ConstraintLayout midLayout, @NonNull RecyclerView rvProcess,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvBillMoney, @NonNull TextView tvBillStatus,
      @NonNull TextView tvCount, @NonNull TextView tvCountTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeTitle, @NonNull TextView tvDestroyMeal,
      @NonNull TextView tvDestroyMealTitle, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvProcessingTitle,
      @NonNull TextView tvRealPrice, @NonNull TextView tvRealPriceTitle, @NonNull TextView tvTop,
      @NonNull TextView tvTopTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivStatusImage = ivStatusImage;
    this.midLayout = midLayout;
    this.rvProcess = rvProcess;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBillMoney = tvBillMoney;
    this.tvBillStatus = tvBillStatus;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvDestroyMeal = tvDestroyMeal;
    this.tvDestroyMealTitle = tvDestroyMealTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvProcessingTitle = tvProcessingTitle;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceTitle = tvRealPriceTitle;
    this.tvTop = tvTop;
    this.tvTopTitle = tvTopTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is forced false here. The parent, if any, only shapes the layout params, and
    // the addView below does the attaching, so the returned binding always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // parent must be non-null when attachToRoot is true, because addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup and read only after a break. If tv_real_price_title were
    // missing, the first nineteen lookups succeed, the twentieth breaks with id holding
    // R.id.tv_real_price_title, and nothing found so far is kept.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById checks the root and its descendants. If two views shared an id, the first one
      // met in the tree walk is returned.
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_status_image;
      ImageView ivStatusImage = rootView.findViewById(id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.mid_layout;
      ConstraintLayout midLayout = rootView.findViewById(id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = rootView.findViewById(id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built as soon as the title bar view is found, before the twenty lookups that follow, so it
      // runs even if a later id is missing.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = rootView.findViewById(id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_status;
      TextView tvBillStatus = rootView.findViewById(id);
      if (tvBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_title;
      TextView tvCreateTimeTitle = rootView.findViewById(id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_destroy_meal;
      TextView tvDestroyMeal = rootView.findViewById(id);
      if (tvDestroyMeal == null) {
        break missingId;
      }

      id = R.id.tv_destroy_meal_title;
      TextView tvDestroyMealTitle = rootView.findViewById(id);
      if (tvDestroyMealTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = rootView.findViewById(id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_processing_title;
      TextView tvProcessingTitle = rootView.findViewById(id);
      if (tvProcessingTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price_title;
      TextView tvRealPriceTitle = rootView.findViewById(id);
      if (tvRealPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the LinearLayout cast assumes the bound root is
      // that class.
      return new ActivityBillDetailBinding((LinearLayout) rootView, bottomLayout, ivStatusImage,
          midLayout, rvProcess, binding_titleBar, tvAccount, tvAccountTitle, tvBillMoney,
          tvBillStatus, tvCount, tvCountTitle, tvCreateTime, tvCreateTimeTitle, tvDestroyMeal,
          tvDestroyMealTitle, tvNumber, tvNumberTitle, tvProcessingTitle, tvRealPrice,
          tvRealPriceTitle, tvTop, tvTopTitle, tvType, tvTypeTitle, viewLine);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
