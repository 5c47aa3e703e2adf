/*
 * Gives typed access to the views of the activity_order_confirm layout. These are a
 * ConstraintLayout root, two ImageViews, a RelativeLayout, three further ConstraintLayouts, a
 * nested title bar binding, 28 TextViews and one plain View. The inflate overloads build the view
 * tree and hand it to bind. bind resolves 36 ids one after another in the order the fields are
 * declared and throws a NullPointerException naming the first id it cannot find. The constructor
 * is private and reached only from bind, so any instance handed out has had every lookup succeed.
 * Its final fields keep pointing at views from that one tree.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Final and built only through bind, so every reference below is fixed at construction and read
 * directly by callers.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, typed by the cast there; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivStorePic;

  @NonNull
  public final RelativeLayout llMenu;

  @NonNull
  public final ConstraintLayout ruleLayout;

  @NonNull
  public final ConstraintLayout spellInfoLayout;

  /**
   * Holds a nested binding made from the title_bar view rather than the view itself, unlike every
   * other public field.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvApplicableMerchant;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyYuan;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMinusBtn;

  @NonNull
  public final TextView tvNumPerson;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvShowNum;

  @NonNull
  public final TextView tvSpellPerson;

  @NonNull
  public final TextView tvSpellTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget the layout places at
   * view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order matches the field order and the argument list at the end of bind. Swapping two
   * same-typed TextView arguments there would still compile but would wire the wrong views.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShopLogo, @NonNull ImageView ivStorePic, @NonNull RelativeLayout llMenu,
      @NonNull ConstraintLayout ruleLayout, @NonNull ConstraintLayout spellInfoLayout,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAddBtn, @NonNull TextView tvAddress, @NonNull TextView tvAddressContent,
      @NonNull TextView tvApplicableMerchant, @NonNull TextView tvBuyNow,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvBuyYuan, @NonNull TextView tvDateTime,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMinusBtn,
      @NonNull TextView tvNumPerson, @NonNull TextView tvOldPrice, @NonNull TextView tvPerson,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkContent, @NonNull TextView tvRule,
      @NonNull TextView tvSalePrice, @NonNull TextView tvShowNum, @NonNull TextView tvSpellPerson,
      @NonNull TextView tvSpellTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeContent,
      @NonNull TextView tvType, @NonNull TextView tvTypeContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivShopLogo = ivShopLogo;
    this.ivStorePic = ivStorePic;
    this.llMenu = llMenu;
    this.ruleLayout = ruleLayout;
    this.spellInfoLayout = spellInfoLayout;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddBtn = tvAddBtn;
    this.tvAddress = tvAddress;
    this.tvAddressContent = tvAddressContent;
    this.tvApplicableMerchant = tvApplicableMerchant;
    this.tvBuyNow = tvBuyNow;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyYuan = tvBuyYuan;
    this.tvDateTime = tvDateTime;
    this.tvMerchantName = tvMerchantName;
    this.tvMinusBtn = tvMinusBtn;
    this.tvNumPerson = tvNumPerson;
    this.tvOldPrice = tvOldPrice;
    this.tvPerson = tvPerson;
    this.tvRemark = tvRemark;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRule = tvRule;
    this.tvSalePrice = tvSalePrice;
    this.tvShowNum = tvShowNum;
    this.tvSpellPerson = tvSpellPerson;
    this.tvSpellTitle = tvSpellTitle;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false the inflater returns
    // the layout root itself, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the root is already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all 36 ids, whether it came from inflate or from
   * elsewhere, as long as the view itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block; the statements after the block run only on
    // failure.
    missingId: {
      id = R.id.iv_shop_logo;
      // findViewById is generic, so if the view with this id has another type, the assignment
      // throws ClassCastException instead of reaching the null check. The same holds for each
      // typed lookup below.
      ImageView ivShopLogo = rootView.findViewById(R.id.iv_shop_logo);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_store_pic;
      ImageView ivStorePic = rootView.findViewById(R.id.iv_store_pic);
      if (ivStorePic == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      // The local is typed RelativeLayout, so the view at ll_menu must be a RelativeLayout or a
      // subclass for this lookup to pass.
      RelativeLayout llMenu = rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rule_layout;
      ConstraintLayout ruleLayout = rootView.findViewById(R.id.rule_layout);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.spell_info_layout;
      ConstraintLayout spellInfoLayout = rootView.findViewById(R.id.spell_info_layout);
      if (spellInfoLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is only passed on to the nested binding.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before top_layout and the rest are checked, so the nested binding is built even when
      // a later lookup fails and this instance is never created.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // Lookups continue in declaration order; when several ids are missing, only the earliest in
      // this sequence is reported.
      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      // Each remaining block follows the same pattern: record the id first, then look up and test.
      // That way id always names the view being checked when a break occurs.
      id = R.id.tv_add_btn;
      TextView tvAddBtn = rootView.findViewById(R.id.tv_add_btn);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = rootView.findViewById(R.id.tv_address_content);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_applicable_merchant;
      TextView tvApplicableMerchant = rootView.findViewById(R.id.tv_applicable_merchant);
      if (tvApplicableMerchant == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(R.id.tv_buy_now);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = rootView.findViewById(R.id.tv_buy_price);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_yuan;
      TextView tvBuyYuan = rootView.findViewById(R.id.tv_buy_yuan);
      if (tvBuyYuan == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(R.id.tv_date_time);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(R.id.tv_merchant_name);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_minus_btn;
      TextView tvMinusBtn = rootView.findViewById(R.id.tv_minus_btn);
      if (tvMinusBtn == null) {
        break missingId;
      }

      id = R.id.tv_num_person;
      TextView tvNumPerson = rootView.findViewById(R.id.tv_num_person);
      if (tvNumPerson == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(R.id.tv_old_price);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(R.id.tv_person);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = rootView.findViewById(R.id.tv_remark_content);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(R.id.tv_rule);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(R.id.tv_sale_price);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_show_num;
      TextView tvShowNum = rootView.findViewById(R.id.tv_show_num);
      if (tvShowNum == null) {
        break missingId;
      }

      id = R.id.tv_spell_person;
      TextView tvSpellPerson = rootView.findViewById(R.id.tv_spell_person);
      if (tvSpellPerson == null) {
        break missingId;
      }

      id = R.id.tv_spell_title;
      TextView tvSpellTitle = rootView.findViewById(R.id.tv_spell_title);
      if (tvSpellTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = rootView.findViewById(R.id.tv_time_content);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = rootView.findViewById(R.id.tv_type_content);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This untyped lookup cannot fail on type, so a null result, meaning no view in the tree has
      // this id, is its only failure.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, ivShopLogo, ivStorePic,
          llMenu, ruleLayout, spellInfoLayout, binding_titleBar, topLayout, tv, tv1, tv2, tv3,
          tvAddBtn, tvAddress, tvAddressContent, tvApplicableMerchant, tvBuyNow, tvBuyPrice,
          tvBuyYuan, tvDateTime, tvMerchantName, tvMinusBtn, tvNumPerson, tvOldPrice, tvPerson,
          tvRemark, tvRemarkContent, tvRule, tvSalePrice, tvShowNum, tvSpellPerson, tvSpellTitle,
          tvTime, tvTimeContent, tvType, tvTypeContent, viewLine);
    }
    // For example, if every id through tv_type is found but tv_type_content is not, id holds
    // R.id.tv_type_content and getResourceName yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with NullPointerException; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
