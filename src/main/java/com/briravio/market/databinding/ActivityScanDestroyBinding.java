/*
 * Gives typed, final references to the views of the activity_scan_destroy layout, so callers can
 * use them without doing their own lookups. inflate builds the view tree with a LayoutInflater and
 * hands its root to bind. bind searches that root for each required id in a fixed order and calls
 * the private constructor only when every one is found. The root must be a FrameLayout, and the
 * title_bar view is wrapped in its own LayoutBaseTitleBarBinding rather than kept as a plain view.
 * The first id that cannot be found stops the search and ends in a NullPointerException naming
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityScanDestroyBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, so the root is reached only through getRoot; it is the same
   * object bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ConstraintLayout fields, like all view fields here, are public and final: callers can
   * change the views' properties but cannot replace the references.
   */
  @NonNull
  public final ConstraintLayout adviceLayout;

  @NonNull
  public final ConstraintLayout businessLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivDestroyQrCode;

  @NonNull
  public final ImageView ivNavigationBtn;

  @NonNull
  public final ImageView ivSealCover;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ConstraintLayout orderMsgLayout;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  /**
   * This class only locates rvContent and sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds a nested binding rather than a View: the title bar's own views are reached through this
   * object's fields, and its root is the view found under the id title_bar.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBuyAdvice;

  @NonNull
  public final TextView tvConsumeTime;

  @NonNull
  public final TextView tvConsumeTimeContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeContent;

  /**
   * tvDestroy and tvDestroyBtn come from separate ids, tv_destroy and tv_destroy_btn, and both
   * must exist in the layout.
   */
  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvDestroyBtn;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFoodsName;

  @NonNull
  public final TextView tvMoreStore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumInfo;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdContent;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountInfo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvTermValidity;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceInfo;

  @NonNull
  public final TextView tvUseBusiness;

  /**
   * tvUseRule and tvUserRule are two distinct fields bound to the ids tv_use_rule and
   * tv_user_rule, so the layout must contain both.
   */
  @NonNull
  public final TextView tvUseRule;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUseTimeTitle;

  @NonNull
  public final TextView tvUserRule;

  @NonNull
  public final TextView tvValidityTime;

  /**
   * Private, so bind is the only way to get an instance. It takes the views in the order bind
   * finds them and does no checks of its own, since bind has already rejected every null.
   */
  private ActivityScanDestroyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adviceLayout, @NonNull ConstraintLayout businessLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBusiness,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivDestroyQrCode,
      @NonNull ImageView ivNavigationBtn, @NonNull ImageView ivSealCover, @NonNull ImageView ivWarn,
      @NonNull ConstraintLayout orderMsgLayout, @NonNull ConstraintLayout qrCodeLayout,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAddress,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBuyAdvice,
      @NonNull TextView tvConsumeTime, @NonNull TextView tvConsumeTimeContent,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeContent, @NonNull TextView tvDestroy,
      @NonNull TextView tvDestroyBtn, @NonNull TextView tvEndTime, @NonNull TextView tvFoodsName,
      @NonNull TextView tvMoreStore, @NonNull TextView tvNum, @NonNull TextView tvNumInfo,
      @NonNull TextView tvOldPrice, @NonNull TextView tvOpenTime, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdContent, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountInfo, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeContent, @NonNull TextView tvPrice, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvTermValidity, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceInfo,
      @NonNull TextView tvUseBusiness, @NonNull TextView tvUseRule, @NonNull TextView tvUseTime,
      @NonNull TextView tvUseTimeTitle, @NonNull TextView tvUserRule,
      @NonNull TextView tvValidityTime) {
    // Each field is assigned once from its parameter and, being final, cannot change later, so a
    // binding stays tied to the one view tree it was built from.
    this.rootView = rootView;
    this.adviceLayout = adviceLayout;
    this.businessLayout = businessLayout;
    this.contentLayout = contentLayout;
    this.ivBusiness = ivBusiness;
    this.ivCallPhone = ivCallPhone;
    this.ivDestroyQrCode = ivDestroyQrCode;
    this.ivNavigationBtn = ivNavigationBtn;
    this.ivSealCover = ivSealCover;
    this.ivWarn = ivWarn;
    this.orderMsgLayout = orderMsgLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddress = tvAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvBuyAdvice = tvBuyAdvice;
    this.tvConsumeTime = tvConsumeTime;
    this.tvConsumeTimeContent = tvConsumeTimeContent;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeContent = tvCreateTimeContent;
    this.tvDestroy = tvDestroy;
    this.tvDestroyBtn = tvDestroyBtn;
    this.tvEndTime = tvEndTime;
    this.tvFoodsName = tvFoodsName;
    this.tvMoreStore = tvMoreStore;
    this.tvNum = tvNum;
    this.tvNumInfo = tvNumInfo;
    this.tvOldPrice = tvOldPrice;
    this.tvOpenTime = tvOpenTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdContent = tvOrderIdContent;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountInfo = tvPayAmountInfo;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeContent = tvPayTimeContent;
    this.tvPrice = tvPrice;
    this.tvRefundStatus = tvRefundStatus;
    this.tvTermValidity = tvTermValidity;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceInfo = tvTotalPriceInfo;
    this.tvUseBusiness = tvUseBusiness;
    this.tvUseRule = tvUseRule;
    this.tvUseTime = tvUseTime;
    this.tvUseTimeTitle = tvUseTimeTitle;
    this.tvUserRule = tvUserRule;
    this.tvValidityTime = tvValidityTime;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the layout root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned tree is
   * detached and the caller must place it on screen.
   */
  @NonNull
  public static ActivityScanDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, which is
    // what bind needs; parent, if given, still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_scan_destroy, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not root was attached, bind receives the same view, so getRoot on the result
    // returns that view in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityScanDestroyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // Every lookup below breaks out of this block on null, and the return inside it runs only when
    // all succeed. For example, if advice_layout is found but business_layout is not, id is left
    // as R.id.business_layout and no later id is searched.
    missingId: {
      id = R.id.advice_layout;
      // findViewById searches rootView itself and all its descendants. The result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout adviceLayout = rootView.findViewById(id);
      if (adviceLayout == null) {
        break missingId;
      }

      // Each block repeats the same pattern: set id, look it up, break on null. Setting id before
      // the lookup is what lets the thrown message name the right view.
      id = R.id.business_layout;
      ConstraintLayout businessLayout = rootView.findViewById(id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_business;
      ImageView ivBusiness = rootView.findViewById(id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_destroy_qr_code;
      ImageView ivDestroyQrCode = rootView.findViewById(id);
      if (ivDestroyQrCode == null) {
        break missingId;
      }

      id = R.id.iv_navigation_btn;
      ImageView ivNavigationBtn = rootView.findViewById(id);
      if (ivNavigationBtn == null) {
        break missingId;
      }

      id = R.id.iv_seal_cover;
      ImageView ivSealCover = rootView.findViewById(id);
      if (ivSealCover == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = rootView.findViewById(id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.order_msg_layout;
      ConstraintLayout orderMsgLayout = rootView.findViewById(id);
      if (orderMsgLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      ConstraintLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, since only LayoutBaseTitleBarBinding.bind, called next, reads
      // its contents.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so if a later id is missing, this nested binding
      // is dropped along with every view found so far.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = rootView.findViewById(id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_buy_advice;
      TextView tvBuyAdvice = rootView.findViewById(id);
      if (tvBuyAdvice == null) {
        break missingId;
      }

      id = R.id.tv_consume_time;
      TextView tvConsumeTime = rootView.findViewById(id);
      if (tvConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_consume_time_content;
      TextView tvConsumeTimeContent = rootView.findViewById(id);
      if (tvConsumeTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_content;
      TextView tvCreateTimeContent = rootView.findViewById(id);
      if (tvCreateTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_destroy;
      TextView tvDestroy = rootView.findViewById(id);
      if (tvDestroy == null) {
        break missingId;
      }

      id = R.id.tv_destroy_btn;
      TextView tvDestroyBtn = rootView.findViewById(id);
      if (tvDestroyBtn == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_foods_name;
      TextView tvFoodsName = rootView.findViewById(id);
      if (tvFoodsName == null) {
        break missingId;
      }

      id = R.id.tv_more_store;
      TextView tvMoreStore = rootView.findViewById(id);
      if (tvMoreStore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_info;
      TextView tvNumInfo = rootView.findViewById(id);
      if (tvNumInfo == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_content;
      TextView tvOrderIdContent = rootView.findViewById(id);
      if (tvOrderIdContent == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_info;
      TextView tvPayAmountInfo = rootView.findViewById(id);
      if (tvPayAmountInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_content;
      TextView tvPayTimeContent = rootView.findViewById(id);
      if (tvPayTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_term_validity;
      TextView tvTermValidity = rootView.findViewById(id);
      if (tvTermValidity == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_info;
      TextView tvTotalPriceInfo = rootView.findViewById(id);
      if (tvTotalPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_use_business;
      TextView tvUseBusiness = rootView.findViewById(id);
      if (tvUseBusiness == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      TextView tvUseRule = rootView.findViewById(id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_title;
      TextView tvUseTimeTitle = rootView.findViewById(id);
      if (tvUseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_rule;
      TextView tvUserRule = rootView.findViewById(id);
      if (tvUserRule == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required view was found.
      id = R.id.tv_validity_time;
      TextView tvValidityTime = rootView.findViewById(id);
      if (tvValidityTime == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a FrameLayout; any other root type passes
      // every lookup and then fails here with ClassCastException. binding_titleBar fills the
      // titleBar slot, so the constructor receives the nested binding, not the raw view.
      return new ActivityScanDestroyBinding((FrameLayout) rootView, adviceLayout, businessLayout,
          contentLayout, ivBusiness, ivCallPhone, ivDestroyQrCode, ivNavigationBtn, ivSealCover,
          ivWarn, orderMsgLayout, qrCodeLayout, rvContent, binding_titleBar, titleLayout, tv1, tv2,
          tv3, tv4, tvAddress, tvBusinessName, tvBuyAdvice, tvConsumeTime, tvConsumeTimeContent,
          tvContent, tvCreateTime, tvCreateTimeContent, tvDestroy, tvDestroyBtn, tvEndTime,
          tvFoodsName, tvMoreStore, tvNum, tvNumInfo, tvOldPrice, tvOpenTime, tvOrderId,
          tvOrderIdContent, tvOrderInfo, tvOrderStatus, tvPayAmount, tvPayAmountInfo, tvPayTime,
          tvPayTimeContent, tvPrice, tvRefundStatus, tvTermValidity, tvTotalNum, tvTotalPrice,
          tvTotalPriceInfo, tvUseBusiness, tvUseRule, tvUseTime, tvUseTimeTitle, tvUserRule,
          tvValidityTime);
    }
    // Reached only through a break. getResourceName gives "package:type/entry", for example
    // "com.briravio.market:id/tv_price" when tv_price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to catch it; the
    // message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
