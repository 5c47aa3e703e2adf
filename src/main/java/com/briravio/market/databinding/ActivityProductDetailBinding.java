/*
 * Holds typed references to the views of the product detail screen's layout so callers can use
 * them without looking views up by ID themselves. Both inflate overloads build the layout's view
 * tree from R.layout.activity_product_detail and hand its root to bind. bind looks up each
 * required child by resource ID under that root and stops at the first lookup that returns null,
 * turning that ID into a readable resource name inside a NullPointerException. When every lookup
 * succeeds, bind passes the root, cast to FrameLayout, and all found views to the private
 * constructor. The constructor stores them in final fields, so a binding object never changes
 * after it is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.briravio.market.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * an instance exists only when every view lookup in bind succeeded. Callers keep the object and
 * read its public fields, and getRoot gives the view to install, for example as an activity's
 * content view.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated or supplied tree. It is typed FrameLayout because bind casts the
   * view it receives to FrameLayout. Any other root type would fail with a ClassCastException at
   * that cast, after all the child lookups had passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field from here down is final and is assigned once in the constructor. The
   * constructor is reached only after each matching findViewById returned non-null, so callers can
   * use these fields without null checks for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout adviceLayout;

  @NonNull
  public final ConstraintLayout bottomVideoLayout;

  @NonNull
  public final ConstraintLayout businessLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDetailCover;

  @NonNull
  public final ImageView ivNavigationBtn;

  @NonNull
  public final ImageView ivShareTop;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final RelativeLayout llMenu;

  /**
   * Bound from R.id.nestedScrollView. That ID keeps its camelCase spelling, unlike most IDs here,
   * so changing the layout's ID means changing the lookup in bind as well.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout recommendLayout;

  /**
   * The field's type is SmartRefreshLayout from the com.scwang refresh library, not a platform
   * view. The layout must declare that same class under refresh_layout, or the typed assignment in
   * bind fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relGoodsBac;

  @NonNull
  public final RelativeLayout relTitleBar;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Bound from R.id.rv_setMeal. The mixed-case ID is matched exactly in bind.
   */
  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final RecyclerView rvStoreRecommend;

  @NonNull
  public final RelativeLayout shareDescLayout;

  @NonNull
  public final RelativeLayout showLayout;

  @NonNull
  public final ConstraintLayout storeRecommendLayout;

  /**
   * The field's type is SuperPlayerView from the com.tencent.liteav superplayer package. It is
   * found by the camelCase ID superVodPlayerView.
   */
  @NonNull
  public final SuperPlayerView superVodPlayerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDistance;

  @NonNull
  public final TextView tvApplicableMerchant;

  @NonNull
  public final TextView tvApplicableTime;

  @NonNull
  public final TextView tvBuyAdvice;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyYuan;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsDescription;

  @NonNull
  public final TextView tvGourmetPackage;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMoreStore;

  @NonNull
  public final TextView tvNetFriendShow;

  @NonNull
  public final TextView tvNetShowAll;

  @NonNull
  public final TextView tvNumSpell;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPersonPrice;

  @NonNull
  public final TextView tvPersonText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRecommendAll;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvSpellPrice;

  @NonNull
  public final TextView tvStoreRecommend;

  @NonNull
  public final TextView tvTermValidity;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Despite its tv prefix, this field is a ConstraintLayout bound from R.id.tv_title. Treat it as
   * a container, not as a text view.
   */
  @NonNull
  public final ConstraintLayout tvTitle;

  @NonNull
  public final TextView tvUseRule;

  @NonNull
  public final TextView tvUseRuleInfo;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUseTimeTitle;

  @NonNull
  public final TextView tvValidityTime;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvYuanText;

  /**
   * The last view that bind looks up. The root itself is also a FrameLayout, but it is stored
   * separately in rootView.
   */
  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Takes the root and every child view in one fixed order. That order must match the argument
   * list of the single new call in bind, because several neighbouring parameters share a type.
   * Swapping two TextView arguments would still compile but would attach fields to the wrong
   * views.
   */
  private ActivityProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adviceLayout, @NonNull ConstraintLayout bottomVideoLayout,
      @NonNull ConstraintLayout businessLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout detailLayout, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivCollect, @NonNull ImageView ivCover,
      @NonNull ImageView ivDetailCover, @NonNull ImageView ivNavigationBtn,
      @NonNull ImageView ivShareTop, @NonNull ImageView ivShopLogo, @NonNull ImageView ivToTop,
      @NonNull RelativeLayout likeLayout, @NonNull RelativeLayout llMenu,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout recommendLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relGoodsBac,
      @NonNull RelativeLayout relTitleBar, @NonNull RecyclerView rvLike,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvSetMeal,
      @NonNull RecyclerView rvShow, @NonNull RecyclerView rvStoreRecommend,
      @NonNull RelativeLayout shareDescLayout, @NonNull RelativeLayout showLayout,
      @NonNull ConstraintLayout storeRecommendLayout, @NonNull SuperPlayerView superVodPlayerView,
      @NonNull RelativeLayout topLayout, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDistance, @NonNull TextView tvApplicableMerchant,
      @NonNull TextView tvApplicableTime, @NonNull TextView tvBuyAdvice,
      @NonNull TextView tvBuyNow, @NonNull TextView tvBuyPrice, @NonNull TextView tvBuyYuan,
      @NonNull TextView tvDetail, @NonNull TextView tvDiscount,
      @NonNull TextView tvGoodsDescription, @NonNull TextView tvGourmetPackage,
      @NonNull TextView tvLeft, @NonNull TextView tvMarketPrice, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMoreStore, @NonNull TextView tvNetFriendShow,
      @NonNull TextView tvNetShowAll, @NonNull TextView tvNumSpell, @NonNull TextView tvOldPrice,
      @NonNull TextView tvOne, @NonNull TextView tvPersonPrice, @NonNull TextView tvPersonText,
      @NonNull TextView tvPrice, @NonNull TextView tvProfit, @NonNull TextView tvRecommendAll,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvRight, @NonNull TextView tvSaleNum,
      @NonNull TextView tvShareWx, @NonNull TextView tvSpellPrice,
      @NonNull TextView tvStoreRecommend, @NonNull TextView tvTermValidity,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull ConstraintLayout tvTitle,
      @NonNull TextView tvUseRule, @NonNull TextView tvUseRuleInfo, @NonNull TextView tvUseTime,
      @NonNull TextView tvUseTimeTitle, @NonNull TextView tvValidityTime, @NonNull TextView tvYuan,
      @NonNull TextView tvYuanText, @NonNull FrameLayout videoLayout) {
    // The root is stored privately and exposed only through getRoot, while the children are public
    // fields.
    this.rootView = rootView;
    this.adviceLayout = adviceLayout;
    this.bottomVideoLayout = bottomVideoLayout;
    this.businessLayout = businessLayout;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.ivBackBtn = ivBackBtn;
    this.ivCallPhone = ivCallPhone;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivDetailCover = ivDetailCover;
    this.ivNavigationBtn = ivNavigationBtn;
    this.ivShareTop = ivShareTop;
    this.ivShopLogo = ivShopLogo;
    this.ivToTop = ivToTop;
    this.likeLayout = likeLayout;
    this.llMenu = llMenu;
    this.nestedScrollView = nestedScrollView;
    this.recommendLayout = recommendLayout;
    this.refreshLayout = refreshLayout;
    this.relGoodsBac = relGoodsBac;
    this.relTitleBar = relTitleBar;
    this.rvLike = rvLike;
    this.rvRecommend = rvRecommend;
    this.rvSetMeal = rvSetMeal;
    this.rvShow = rvShow;
    this.rvStoreRecommend = rvStoreRecommend;
    this.shareDescLayout = shareDescLayout;
    this.showLayout = showLayout;
    this.storeRecommendLayout = storeRecommendLayout;
    this.superVodPlayerView = superVodPlayerView;
    this.topLayout = topLayout;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAddressDistance = tvAddressDistance;
    this.tvApplicableMerchant = tvApplicableMerchant;
    this.tvApplicableTime = tvApplicableTime;
    this.tvBuyAdvice = tvBuyAdvice;
    this.tvBuyNow = tvBuyNow;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyYuan = tvBuyYuan;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvGoodsDescription = tvGoodsDescription;
    this.tvGourmetPackage = tvGourmetPackage;
    this.tvLeft = tvLeft;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMerchantName = tvMerchantName;
    this.tvMoreStore = tvMoreStore;
    this.tvNetFriendShow = tvNetFriendShow;
    this.tvNetShowAll = tvNetShowAll;
    this.tvNumSpell = tvNumSpell;
    this.tvOldPrice = tvOldPrice;
    this.tvOne = tvOne;
    this.tvPersonPrice = tvPersonPrice;
    this.tvPersonText = tvPersonText;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvRecommendAll = tvRecommendAll;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRight = tvRight;
    this.tvSaleNum = tvSaleNum;
    this.tvShareWx = tvShareWx;
    this.tvSpellPrice = tvSpellPrice;
    this.tvStoreRecommend = tvStoreRecommend;
    this.tvTermValidity = tvTermValidity;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
    this.tvUseRule = tvUseRule;
    this.tvUseRuleInfo = tvUseRuleInfo;
    this.tvUseTime = tvUseTime;
    this.tvUseTimeTitle = tvUseTimeTitle;
    this.tvValidityTime = tvValidityTime;
    this.tvYuan = tvYuan;
    this.tvYuanText = tvYuanText;
    // After this last assignment every final field holds a non-null view. The constructor has no
    // other work, so a binding is fully ready as soon as it returns.
    this.videoLayout = videoLayout;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with the narrower FrameLayout type. Callers
   * get the frame's API without a cast, and repeated calls return the same object.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent the inflater has no container to
   * build layout parameters for the root from, and nothing is attached. The caller must add
   * getRoot to a hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The three-argument overload therefore
    // never reaches its addView branch from this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the screen's layout and then binds it. Passing a parent lets the inflater create
   * layout parameters suited to that container even when the view is not attached. If
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment the inflater would return the
    // parent rather than the new layout root, and bind needs the layout root itself. Attaching is
    // instead done by hand on the next lines, when asked.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child. Since the inflater already had the parent,
      // the root carries layout parameters generated by that parent type.
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure in bind throws while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding, or throws if any required child is absent. The
   * view passed in must be the layout's FrameLayout root, since it is cast to that type at the
   * end. Lookups run top to bottom, and only the first absent ID is reported.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still in scope after a break.
    // It always holds the ID of the lookup being attempted.
    int id;
    // Each break missingId jumps straight past the closing brace of this block, skipping every
    // later lookup and the constructor call, to the code that builds the exception. The label and
    // the later String local share a name, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      // Assigning id before each lookup is what makes the error message accurate. If advice_layout
      // is absent, id already equals R.id.advice_layout when the break happens.
      id = R.id.advice_layout;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // The generic result is cast to the local's declared type on assignment, so a view of a
      // different class under this ID throws ClassCastException instead of yielding null.
      ConstraintLayout adviceLayout = rootView.findViewById(id);
      // A null result means no view in the tree has this ID. The block is abandoned at once, and
      // no partial binding is ever constructed.
      if (adviceLayout == null) {
        break missingId;
      }

      id = R.id.bottom_video_layout;
      ConstraintLayout bottomVideoLayout = rootView.findViewById(id);
      if (bottomVideoLayout == null) {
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

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      // Worked case: if iv_cover is absent, the eight lookups above it have already succeeded. id
      // now equals R.id.iv_cover, the break skips iv_detail_cover and everything after it, and the
      // thrown message ends with the name of the iv_cover ID.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_detail_cover;
      ImageView ivDetailCover = rootView.findViewById(id);
      if (ivDetailCover == null) {
        break missingId;
      }

      id = R.id.iv_navigation_btn;
      ImageView ivNavigationBtn = rootView.findViewById(id);
      if (ivNavigationBtn == null) {
        break missingId;
      }

      id = R.id.iv_share_top;
      ImageView ivShareTop = rootView.findViewById(id);
      if (ivShareTop == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.like_layout;
      RelativeLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      RelativeLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // Uses the camelCase ID nestedScrollView. Renaming the ID in the layout without changing
      // this line would make every bind call throw with a message naming this ID.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      RelativeLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      // The local is typed SmartRefreshLayout, so the layout must declare that class, or a
      // subclass of it, under refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_goods_bac;
      RelativeLayout relGoodsBac = rootView.findViewById(id);
      if (relGoodsBac == null) {
        break missingId;
      }

      id = R.id.rel_title_bar;
      RelativeLayout relTitleBar = rootView.findViewById(id);
      if (relTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_setMeal;
      RecyclerView rvSetMeal = rootView.findViewById(id);
      if (rvSetMeal == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerView rvShow = rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.rv_store_recommend;
      RecyclerView rvStoreRecommend = rootView.findViewById(id);
      if (rvStoreRecommend == null) {
        break missingId;
      }

      id = R.id.share_desc_layout;
      RelativeLayout shareDescLayout = rootView.findViewById(id);
      if (shareDescLayout == null) {
        break missingId;
      }

      id = R.id.show_layout;
      RelativeLayout showLayout = rootView.findViewById(id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.store_recommend_layout;
      ConstraintLayout storeRecommendLayout = rootView.findViewById(id);
      if (storeRecommendLayout == null) {
        break missingId;
      }

      // Found by the camelCase ID superVodPlayerView. The local is typed SuperPlayerView, so the
      // layout must declare that class, or a subclass of it, under this ID.
      id = R.id.superVodPlayerView;
      SuperPlayerView superVodPlayerView = rootView.findViewById(id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_distance;
      TextView tvAddressDistance = rootView.findViewById(id);
      if (tvAddressDistance == null) {
        break missingId;
      }

      id = R.id.tv_applicable_merchant;
      TextView tvApplicableMerchant = rootView.findViewById(id);
      if (tvApplicableMerchant == null) {
        break missingId;
      }

      id = R.id.tv_applicable_time;
      TextView tvApplicableTime = rootView.findViewById(id);
      if (tvApplicableTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_advice;
      TextView tvBuyAdvice = rootView.findViewById(id);
      if (tvBuyAdvice == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_yuan;
      TextView tvBuyYuan = rootView.findViewById(id);
      if (tvBuyYuan == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_description;
      TextView tvGoodsDescription = rootView.findViewById(id);
      if (tvGoodsDescription == null) {
        break missingId;
      }

      id = R.id.tv_gourmet_package;
      TextView tvGourmetPackage = rootView.findViewById(id);
      if (tvGourmetPackage == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_more_store;
      TextView tvMoreStore = rootView.findViewById(id);
      if (tvMoreStore == null) {
        break missingId;
      }

      id = R.id.tv_net_friend_show;
      TextView tvNetFriendShow = rootView.findViewById(id);
      if (tvNetFriendShow == null) {
        break missingId;
      }

      id = R.id.tv_net_show_all;
      TextView tvNetShowAll = rootView.findViewById(id);
      if (tvNetShowAll == null) {
        break missingId;
      }

      id = R.id.tv_num_spell;
      TextView tvNumSpell = rootView.findViewById(id);
      if (tvNumSpell == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_person_price;
      TextView tvPersonPrice = rootView.findViewById(id);
      if (tvPersonPrice == null) {
        break missingId;
      }

      id = R.id.tv_person_text;
      TextView tvPersonText = rootView.findViewById(id);
      if (tvPersonText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_recommend_all;
      TextView tvRecommendAll = rootView.findViewById(id);
      if (tvRecommendAll == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = rootView.findViewById(id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_spell_price;
      TextView tvSpellPrice = rootView.findViewById(id);
      if (tvSpellPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_recommend;
      TextView tvStoreRecommend = rootView.findViewById(id);
      if (tvStoreRecommend == null) {
        break missingId;
      }

      id = R.id.tv_term_validity;
      TextView tvTermValidity = rootView.findViewById(id);
      if (tvTermValidity == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Although the name suggests text, the lookup is typed ConstraintLayout. A TextView under
      // tv_title would throw ClassCastException here, not break out as missing.
      id = R.id.tv_title;
      ConstraintLayout tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      TextView tvUseRule = rootView.findViewById(id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tv_use_rule_info;
      TextView tvUseRuleInfo = rootView.findViewById(id);
      if (tvUseRuleInfo == null) {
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

      id = R.id.tv_validity_time;
      TextView tvValidityTime = rootView.findViewById(id);
      if (tvValidityTime == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.tv_yuan_text;
      TextView tvYuanText = rootView.findViewById(id);
      if (tvYuanText == null) {
        break missingId;
      }

      // The final lookup; if video_layout is present, control falls through to the constructor
      // call below with every local assigned.
      id = R.id.video_layout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local here is definitely assigned and non-null.
      // Arguments follow the constructor's parameter order exactly. The cast of rootView to
      // FrameLayout is the one check in bind that throws something other than the missing-view
      // exception.
      return new ActivityProductDetailBinding((FrameLayout) rootView, adviceLayout,
          bottomVideoLayout, businessLayout, contentLayout, detailLayout, ivBackBtn, ivCallPhone,
          ivCollect, ivCover, ivDetailCover, ivNavigationBtn, ivShareTop, ivShopLogo, ivToTop,
          likeLayout, llMenu, nestedScrollView, recommendLayout, refreshLayout, relGoodsBac,
          relTitleBar, rvLike, rvRecommend, rvSetMeal, rvShow, rvStoreRecommend, shareDescLayout,
          showLayout, storeRecommendLayout, superVodPlayerView, topLayout, tv, tv1, tv2, tv3,
          tvAddress, tvAddressDistance, tvApplicableMerchant, tvApplicableTime, tvBuyAdvice,
          tvBuyNow, tvBuyPrice, tvBuyYuan, tvDetail, tvDiscount, tvGoodsDescription,
          tvGourmetPackage, tvLeft, tvMarketPrice, tvMerchantName, tvMoreStore, tvNetFriendShow,
          tvNetShowAll, tvNumSpell, tvOldPrice, tvOne, tvPersonPrice, tvPersonText, tvPrice,
          tvProfit, tvRecommendAll, tvRecommendTitle, tvRight, tvSaleNum, tvShareWx, tvSpellPrice,
          tvStoreRecommend, tvTermValidity, tvText1, tvText2, tvTitle, tvUseRule, tvUseRuleInfo,
          tvUseTime, tvUseTimeTitle, tvValidityTime, tvYuan, tvYuanText, videoLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, such as a name ending in id/iv_cover, which is easier to trace than
    // the raw integer. If the ID cannot be resolved, Resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and it carries the resolved resource name of the
    // first required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
