/*
 * Collects twenty-eight children of the fragment_homepage layout, rooted at a FrameLayout, into
 * final public fields typed to each view's class, including library and app-specific widgets.
 * inflate turns the layout into a view tree and hands the root to bind, which looks up every child
 * by id in the order the fields are declared. The first id that resolves to nothing ends the
 * search and raises a NullPointerException naming it, so a returned binding always has all
 * twenty-eight references set. The class keeps no state besides these references and the root
 * returned by getRoot.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.briravio.market.R;
import com.briravio.market.wigth.GradientWidthAndColorLine;
import com.briravio.market.wigth.MyViewPagerIndicator;

public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The element with id banner must be this Banner class or a subclass; another class fails bind
   * with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flAdvert;

  /**
   * Bound as ConstraintLayout, while fl_advert and fl_tab are bound as FrameLayout; each layout
   * element must match its field's type.
   */
  @NonNull
  public final ConstraintLayout flSpellCenter;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final MyViewPagerIndicator indicatorLine;

  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final ImageView ivFlowScan;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final GradientWidthAndColorLine line1;

  @NonNull
  public final LinearLayout llFlowBar;

  @NonNull
  public final LinearLayout llTitleBar;

  /**
   * Its id is the camel-case R.id.northernScrollView, unlike the snake-case ids of the other
   * children, so the layout must use exactly that spelling.
   */
  @NonNull
  public final NestedScrollView northernScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound as RelativeLayout; changing the element's class in the layout requires changing this
   * field's type, the constructor parameter and the lookup below.
   */
  @NonNull
  public final RelativeLayout relRequestLocation;

  /**
   * One of three RecyclerView fields; rv_content, rv_spell and rv_tab are looked up separately, so
   * each must have its own id in the layout.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSpell;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * A Space draws nothing, yet bind still requires it: removing it from the layout makes every
   * bind call throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFlowLocation;

  @NonNull
  public final TextView tvFlowSearch;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSpellCenter;

  @NonNull
  public final TextView tvStartGetLocation;

  @NonNull
  public final TextView tvTips;

  /**
   * Private and reached only from bind, after each argument was checked non-null; parameters are
   * positional, so their order must match the call in bind.
   */
  private FragmentHomepageBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flAdvert, @NonNull ConstraintLayout flSpellCenter,
      @NonNull FrameLayout flTab, @NonNull MyViewPagerIndicator indicatorLine,
      @NonNull ImageView ivDeleteBtn, @NonNull ImageView ivFlowScan, @NonNull ImageView ivLocation,
      @NonNull ImageView ivScan, @NonNull GradientWidthAndColorLine line1,
      @NonNull LinearLayout llFlowBar, @NonNull LinearLayout llTitleBar,
      @NonNull NestedScrollView northernScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relRequestLocation, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvSpell, @NonNull RecyclerView rvTab, @NonNull Space space,
      @NonNull TextView tvFlowLocation, @NonNull TextView tvFlowSearch,
      @NonNull TextView tvLocation, @NonNull TextView tvOpenLocation, @NonNull TextView tvSearch,
      @NonNull TextView tvSelect, @NonNull TextView tvSpellCenter,
      @NonNull TextView tvStartGetLocation, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.banner = banner;
    this.flAdvert = flAdvert;
    this.flSpellCenter = flSpellCenter;
    this.flTab = flTab;
    this.indicatorLine = indicatorLine;
    this.ivDeleteBtn = ivDeleteBtn;
    this.ivFlowScan = ivFlowScan;
    this.ivLocation = ivLocation;
    this.ivScan = ivScan;
    this.line1 = line1;
    this.llFlowBar = llFlowBar;
    this.llTitleBar = llTitleBar;
    this.northernScrollView = northernScrollView;
    this.refreshLayout = refreshLayout;
    this.relRequestLocation = relRequestLocation;
    this.rvContent = rvContent;
    this.rvSpell = rvSpell;
    this.rvTab = rvTab;
    this.space = space;
    this.tvFlowLocation = tvFlowLocation;
    this.tvFlowSearch = tvFlowSearch;
    this.tvLocation = tvLocation;
    this.tvOpenLocation = tvOpenLocation;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvSpellCenter = tvSpellCenter;
    this.tvStartGetLocation = tvStartGetLocation;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's FrameLayout; parent, if any, only lends
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Adding a child means a field, a constructor parameter and assignment, a lookup block here
      // and an argument in the constructor call below, all kept in matching order.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_advert;
      FrameLayout flAdvert = rootView.findViewById(id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.fl_spell_center;
      ConstraintLayout flSpellCenter = rootView.findViewById(id);
      if (flSpellCenter == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      // MyViewPagerIndicator is an app class; the layout must declare exactly that class or a
      // subclass under indicator_line.
      id = R.id.indicator_line;
      MyViewPagerIndicator indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.iv_delete_btn;
      ImageView ivDeleteBtn = rootView.findViewById(id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_flow_scan;
      ImageView ivFlowScan = rootView.findViewById(id);
      if (ivFlowScan == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // A view of another class under line1 fails this implicit cast with ClassCastException
      // rather than reaching the missing-view exit.
      id = R.id.line1;
      GradientWidthAndColorLine line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_flow_bar;
      LinearLayout llFlowBar = rootView.findViewById(id);
      if (llFlowBar == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below the root, so nesting depth in the layout
      // does not matter; if an id occurs twice, the first match in the tree walk is bound.
      id = R.id.northernScrollView;
      NestedScrollView northernScrollView = rootView.findViewById(id);
      if (northernScrollView == null) {
        break missingId;
      }

      // refresh_layout, rv_content and tv_location share their ids with other bindings in this
      // package, but each bind searches only its own root, so the ids do not collide.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_request_location;
      RelativeLayout relRequestLocation = rootView.findViewById(id);
      if (relRequestLocation == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_spell;
      RecyclerView rvSpell = rootView.findViewById(id);
      if (rvSpell == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_flow_location;
      TextView tvFlowLocation = rootView.findViewById(id);
      if (tvFlowLocation == null) {
        break missingId;
      }

      id = R.id.tv_flow_search;
      TextView tvFlowSearch = rootView.findViewById(id);
      if (tvFlowSearch == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_open_location;
      TextView tvOpenLocation = rootView.findViewById(id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_spell_center;
      TextView tvSpellCenter = rootView.findViewById(id);
      if (tvSpellCenter == null) {
        break missingId;
      }

      id = R.id.tv_start_get_location;
      TextView tvStartGetLocation = rootView.findViewById(id);
      if (tvStartGetLocation == null) {
        break missingId;
      }

      // tv_tips is the last lookup, so it is reported only when all twenty-seven earlier children
      // were found.
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast; arguments are passed in the
      // constructor's parameter order, which is also field order.
      return new FragmentHomepageBinding((FrameLayout) rootView, banner, flAdvert, flSpellCenter,
          flTab, indicatorLine, ivDeleteBtn, ivFlowScan, ivLocation, ivScan, line1, llFlowBar,
          llTitleBar, northernScrollView, refreshLayout, relRequestLocation, rvContent, rvSpell,
          rvTab, space, tvFlowLocation, tvFlowSearch, tvLocation, tvOpenLocation, tvSearch,
          tvSelect, tvSpellCenter, tvStartGetLocation, tvTips);
    }
    // The message joins the fixed prefix with the resolved name, for example ending in id/tv_tips
    // when only tv_tips is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
