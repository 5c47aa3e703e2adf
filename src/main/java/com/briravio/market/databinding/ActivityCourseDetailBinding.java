/*
 * Binds the views of the activity_course_detail layout to typed fields. These include an app bar,
 * a toolbar, a refresh container, a tab indicator and a pager alongside plain text and image
 * views. Inflation ends in bind, which resolves each id under a ConstraintLayout root in a fixed
 * order and wraps the included title bar in its own binding. The object is built only when every
 * id resolves. The first missing one stops bind with an exception that names it, so a caller
 * either gets every field filled or no binding at all.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field refers to a view inside the bound layout and is assigned once by the
 * constructor, so none of them is null on a built instance.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the library types that follow are only looked up and stored here; how they
   * scroll, refresh or page is set up by whatever code uses this binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding made from the view under R.id.title_bar, giving typed access to the title
   * bar's own children.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttendClass;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvConsult2;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTeach;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a bare View because the binding needs nothing beyond the view itself.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only way to get an instance; it copies all twenty-two references
   * without checking them.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivCover, @NonNull ImageView ivToTop,
      @NonNull LinearLayout llMenu, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvAttendClass, @NonNull TextView tvCollect,
      @NonNull TextView tvConsult, @NonNull TextView tvConsult2, @NonNull TextView tvData,
      @NonNull TextView tvFrozen, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPush, @NonNull TextView tvTeach, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivCover = ivCover;
    this.ivToTop = ivToTop;
    this.llMenu = llMenu;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAttendClass = tvAttendClass;
    this.tvCollect = tvCollect;
    this.tvConsult = tvConsult;
    this.tvConsult2 = tvConsult2;
    this.tvData = tvData;
    this.tvFrozen = tvFrozen;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPush = tvPush;
    this.tvTeach = tvTeach;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through, so parent only provides layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView, including rootView itself, for each id. The root
   * must be a ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom. If both magic_indicator and vp_content are missing, the four
      // earlier views resolve, id is set to magic_indicator, and the block is left, so vp_content
      // is never reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar binding is built here, in the middle of the sequence, so it already exists
      // when a later lookup such as toolbar fails.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attend_class;
      TextView tvAttendClass = rootView.findViewById(id);
      if (tvAttendClass == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_consult2;
      TextView tvConsult2 = rootView.findViewById(id);
      if (tvConsult2 == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      TextView tvFrozen = rootView.findViewById(id);
      if (tvFrozen == null) {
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

      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast to ConstraintLayout is the one
      // remaining way this path can fail.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, appBarLayout, ivCover,
          ivToTop, llMenu, magicIndicator, refreshLayout, binding_titleBar, toolbar, tvAttendClass,
          tvCollect, tvConsult, tvConsult2, tvData, tvFrozen, tvOriginalPrice, tvPrice, tvPush,
          tvTeach, tvTitle, vLine, vpContent);
    }
    // id is still the id of the first failing lookup. getResourceName expands it to a
    // package:id/name string, which the exception message carries instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
