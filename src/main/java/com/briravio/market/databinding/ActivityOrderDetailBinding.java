/*
 * Wraps the order-detail screen's view hierarchy in one object whose final fields point at its
 * required child views, so callers reach them without their own id lookups. Either inflate method
 * builds the views from R.layout.activity_order_detail and hands the root to bind. bind searches
 * the tree once per id, in a fixed order, and stops at the first one it cannot find, throwing an
 * exception that names that id. The constructor is private, so bind is the only way an instance is
 * made, and every field is set once there and never changes. The title bar is held as its own
 * nested binding rather than as a plain view.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * An instance is valid only for the hierarchy it was bound to; re-inflating the layout needs a new
 * instance from inflate or bind, because the fields keep pointing at the old views.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is FrameLayout because bind casts the root
   * it receives to that type before calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is marked NonNull because bind throws before construction if any lookup
   * returns null, so no field here can hold null.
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

  @NonNull
  public final RelativeLayout relManyBtn;

  @NonNull
  public final RelativeLayout relMoreOrder;

  /**
   * Only the view reference is stored; nothing in this class sets an adapter or layout manager on
   * it, so the code using the binding must do that before the list can show anything.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout spellInfoLayout;

  /**
   * Unlike the other fields this is not a View but a binding made by
   * LayoutBaseTitleBarBinding.bind from the view with id title_bar, so the title bar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * tv1 to tv4 are matched to the ids tv1 to tv4 in the layout, one to one, in the same way as the
   * other fields.
   */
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
  public final TextView tvAddressTitle;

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
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeContent;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFoodsName;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvLeftSpellBtn;

  @NonNull
  public final TextView tvMoreOrder;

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
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPersonNumTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSpellAddress;

  @NonNull
  public final TextView tvSpellPerson;

  @NonNull
  public final TextView tvSpellTitle;

  @NonNull
  public final TextView tvTermValidity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceInfo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvUseBusiness;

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
   * Takes the root plus one argument per field and only stores them; many parameters share the
   * type TextView, so an argument placed in the wrong position at the call in bind would still
   * compile yet wire one field to another field's view.
   */
  private ActivityOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adviceLayout, @NonNull ConstraintLayout businessLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBusiness,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivDestroyQrCode,
      @NonNull ImageView ivNavigationBtn, @NonNull ImageView ivSealCover, @NonNull ImageView ivWarn,
      @NonNull ConstraintLayout orderMsgLayout, @NonNull ConstraintLayout qrCodeLayout,
      @NonNull RelativeLayout relManyBtn, @NonNull RelativeLayout relMoreOrder,
      @NonNull RecyclerView rvContent, @NonNull ConstraintLayout spellInfoLayout,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBuyAdvice,
      @NonNull TextView tvConsumeTime, @NonNull TextView tvConsumeTimeContent,
      @NonNull TextView tvContent, @NonNull TextView tvCountDown, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeContent, @NonNull TextView tvDestroy,
      @NonNull TextView tvEndTime, @NonNull TextView tvFoodsName, @NonNull TextView tvLeftBtn,
      @NonNull TextView tvLeftSpellBtn, @NonNull TextView tvMoreOrder,
      @NonNull TextView tvMoreStore, @NonNull TextView tvNum, @NonNull TextView tvNumInfo,
      @NonNull TextView tvOldPrice, @NonNull TextView tvOpenTime, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdContent, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountInfo, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeContent, @NonNull TextView tvPersonNum,
      @NonNull TextView tvPersonNumTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvRightBtn, @NonNull TextView tvSpellAddress,
      @NonNull TextView tvSpellPerson, @NonNull TextView tvSpellTitle,
      @NonNull TextView tvTermValidity, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceInfo, @NonNull TextView tvType,
      @NonNull TextView tvTypeTitle, @NonNull TextView tvUseBusiness, @NonNull TextView tvUseRule,
      @NonNull TextView tvUseTime, @NonNull TextView tvUseTimeTitle, @NonNull TextView tvUserRule,
      @NonNull TextView tvValidityTime) {
    // Plain reference assignments: the fields alias the live views in the hierarchy, so changes
    // made through a field show up on screen and nothing is copied or checked again here.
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
    this.relManyBtn = relManyBtn;
    this.relMoreOrder = relMoreOrder;
    this.rvContent = rvContent;
    this.spellInfoLayout = spellInfoLayout;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBusinessName = tvBusinessName;
    this.tvBuyAdvice = tvBuyAdvice;
    this.tvConsumeTime = tvConsumeTime;
    this.tvConsumeTimeContent = tvConsumeTimeContent;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeContent = tvCreateTimeContent;
    this.tvDestroy = tvDestroy;
    this.tvEndTime = tvEndTime;
    this.tvFoodsName = tvFoodsName;
    this.tvLeftBtn = tvLeftBtn;
    this.tvLeftSpellBtn = tvLeftSpellBtn;
    this.tvMoreOrder = tvMoreOrder;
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
    this.tvPersonNum = tvPersonNum;
    this.tvPersonNumTitle = tvPersonNumTitle;
    this.tvPrice = tvPrice;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRightBtn = tvRightBtn;
    this.tvSpellAddress = tvSpellAddress;
    this.tvSpellPerson = tvSpellPerson;
    this.tvSpellTitle = tvSpellTitle;
    this.tvTermValidity = tvTermValidity;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceInfo = tvTotalPriceInfo;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUseBusiness = tvUseBusiness;
    this.tvUseRule = tvUseRule;
    this.tvUseTime = tvUseTime;
    this.tvUseTimeTitle = tvUseTimeTitle;
    this.tvUserRule = tvUserRule;
    this.tvValidityTime = tvValidityTime;
  }

  /**
   * Returns the same view that was passed to bind, the top of the hierarchy that all the other
   * fields sit beneath.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent to build layout parameters from
   * and its layout_ attributes are not applied; the result is never attached anywhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the null check is left to the
   * addView call below.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated layout, and bind would then receive the parent and fail its cast. Attaching is
    // done separately below instead.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Adding the root by hand keeps the same end result as attaching during inflation, while root
    // still refers to the layout's own top view; a null parent with attachToParent true fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws only once the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top of an activity_order_detail hierarchy (or one with the
   * same ids) and must be a FrameLayout; missing ids give a NullPointerException and a wrong root
   * type gives a ClassCastException from the cast at the end.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw after
    // the block; at that point id still holds the id that was being looked up, so only the first
    // missing view is reported even when several are absent.
    missingId: {
      // Lookups run in the alphabetical order of the field names. Example: if advice_layout is
      // present but business_layout is not, id is set to R.id.business_layout, findViewById
      // returns null, the break leaves the block and the message names business_layout;
      // content_layout and later ids are never checked.
      id = R.id.advice_layout;
      // findViewById searches rootView and all its descendants, so a view matches wherever it sits
      // in the tree; if two views share an id, the first one found is the one bound.
      ConstraintLayout adviceLayout = rootView.findViewById(id);
      if (adviceLayout == null) {
        break missingId;
      }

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

      id = R.id.rel_many_btn;
      RelativeLayout relManyBtn = rootView.findViewById(id);
      if (relManyBtn == null) {
        break missingId;
      }

      id = R.id.rel_more_order;
      RelativeLayout relMoreOrder = rootView.findViewById(id);
      if (relMoreOrder == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.spell_info_layout;
      ConstraintLayout spellInfoLayout = rootView.findViewById(id);
      if (spellInfoLayout == null) {
        break missingId;
      }

      // The title bar is looked up as a plain View, because it is passed on whole to the nested
      // binding rather than stored under its own type.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // LayoutBaseTitleBarBinding.bind runs right away, so any failure inside it is raised from
      // that call, before title_layout or any later id here is checked, and does not go through
      // the message built below.
      LayoutBaseTitleBarBinding titleBarBinding = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The same find, null check, break sequence repeats for every remaining view; adding a view
      // to the binding means one more such step, a new field and a matching constructor parameter
      // in the same position.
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

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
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

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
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

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_left_spell_btn;
      TextView tvLeftSpellBtn = rootView.findViewById(id);
      if (tvLeftSpellBtn == null) {
        break missingId;
      }

      id = R.id.tv_more_order;
      TextView tvMoreOrder = rootView.findViewById(id);
      if (tvMoreOrder == null) {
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

      id = R.id.tv_person_num;
      TextView tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_person_num_title;
      TextView tvPersonNumTitle = rootView.findViewById(id);
      if (tvPersonNumTitle == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_spell_address;
      TextView tvSpellAddress = rootView.findViewById(id);
      if (tvSpellAddress == null) {
        break missingId;
      }

      id = R.id.tv_spell_person;
      TextView tvSpellPerson = rootView.findViewById(id);
      if (tvSpellPerson == null) {
        break missingId;
      }

      id = R.id.tv_spell_title;
      TextView tvSpellTitle = rootView.findViewById(id);
      if (tvSpellTitle == null) {
        break missingId;
      }

      id = R.id.tv_term_validity;
      TextView tvTermValidity = rootView.findViewById(id);
      if (tvTermValidity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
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

      // Last lookup; only if this succeeds has every required id been found and the instance below
      // is built.
      id = R.id.tv_validity_time;
      TextView tvValidityTime = rootView.findViewById(id);
      if (tvValidityTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a FrameLayout
      // fails here with a ClassCastException rather than with the missing-view message; the
      // argument order must match the constructor's parameter order.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, adviceLayout, businessLayout,
          contentLayout, ivBusiness, ivCallPhone, ivDestroyQrCode, ivNavigationBtn, ivSealCover,
          ivWarn, orderMsgLayout, qrCodeLayout, relManyBtn, relMoreOrder, rvContent,
          spellInfoLayout, titleBarBinding, titleLayout, tv1, tv2, tv3, tv4, tvAddress,
          tvAddressTitle, tvBusinessName, tvBuyAdvice, tvConsumeTime, tvConsumeTimeContent,
          tvContent, tvCountDown, tvCreateTime, tvCreateTimeContent, tvDestroy, tvEndTime,
          tvFoodsName, tvLeftBtn, tvLeftSpellBtn, tvMoreOrder, tvMoreStore, tvNum, tvNumInfo,
          tvOldPrice, tvOpenTime, tvOrderId, tvOrderIdContent, tvOrderInfo, tvOrderStatus,
          tvPayAmount, tvPayAmountInfo, tvPayTime, tvPayTimeContent, tvPersonNum, tvPersonNumTitle,
          tvPrice, tvRefundStatus, tvRemark, tvRemarkTitle, tvRightBtn, tvSpellAddress,
          tvSpellPerson, tvSpellTitle, tvTermValidity, tvTime, tvTimeTitle, tvTotalNum,
          tvTotalPrice, tvTotalPriceInfo, tvType, tvTypeTitle, tvUseBusiness, tvUseRule, tvUseTime,
          tvUseTimeTitle, tvUserRule, tvValidityTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in the
    // form package:id/name, such as the package name followed by id/tv_price when tv_price is
    // missing, which is easier to act on than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a caller that does not catch it sees inflate or bind
    // fail with no binding returned and no field partly set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
