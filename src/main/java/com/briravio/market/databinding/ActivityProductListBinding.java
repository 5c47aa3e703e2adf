/*
 * Binds the activity_product_list layout to an object with eight required members under a
 * LinearLayout root. The members are a ConstraintLayout, a SmartRefreshLayout, a RecyclerView, a
 * nested title-bar binding and four text views. inflate produces the tree and delegates to bind.
 * bind checks the ids in a fixed order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Kept private and exposed only as the LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout classifySearch;

  /**
   * Typed as SmartRefreshLayout from the imported library, so its API is usable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding made from the title_bar view, not a view reference.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAllClassify;

  @NonNull
  public final TextView tvCityArea;

  @NonNull
  public final TextView tvPriorityDistance;

  @NonNull
  public final TextView tvSortType;

  /**
   * Private, so only bind creates instances, after checking each argument for null. Four
   * parameters are TextViews, so the order here must match bind's final call; a swap would still
   * compile.
   */
  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout classifySearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAllClassify, @NonNull TextView tvCityArea,
      @NonNull TextView tvPriorityDistance, @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.classifySearch = classifySearch;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAllClassify = tvAllClassify;
    this.tvCityArea = tvCityArea;
    this.tvPriorityDistance = tvPriorityDistance;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even with a parent, because true would return the parent rather than the
    // layout root and bind would search the wrong tree. The parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      // Manual attach after inflating; attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so when a break leaves the block it names the view last
    // searched for.
    missingId: {
      id = R.id.classify_search;
      // findViewById also searches descendants, so each view can be nested anywhere under
      // rootView.
      ConstraintLayout classifySearch = rootView.findViewById(id);
      if (classifySearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View, since only LayoutBaseTitleBarBinding.bind below uses it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_all_classify;
      TextView tvAllClassify = rootView.findViewById(id);
      if (tvAllClassify == null) {
        break missingId;
      }

      id = R.id.tv_city_area;
      TextView tvCityArea = rootView.findViewById(id);
      if (tvCityArea == null) {
        break missingId;
      }

      id = R.id.tv_priority_distance;
      TextView tvPriorityDistance = rootView.findViewById(id);
      if (tvPriorityDistance == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = rootView.findViewById(id);
      if (tvSortType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class throws ClassCastException even if
      // every id resolved.
      return new ActivityProductListBinding((LinearLayout) rootView, classifySearch, refreshLayout,
          rvContent, binding_titleBar, tvAllClassify, tvCityArea, tvPriorityDistance, tvSortType);
    }
    // Example: with tv_city_area absent, the five lookups before it succeed and the message names
    // tv_city_area. tv_priority_distance and tv_sort_type are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
