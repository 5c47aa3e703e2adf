/*
 * Provides typed references to the fourteen views of the activity_spell_order_center layout: a
 * Banner, two constraint sections, two images, a SmartRefreshLayout, two lists and six text views.
 * Unlike the other bindings here, it holds no nested binding, so every field is a direct lookup
 * under the root. inflate creates the layout and passes it to bind. bind finds each view in turn
 * and constructs the holder only when all are present.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.briravio.market.R;

public final class ActivitySpellOrderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout classifySearch;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivSpellAttention;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAllClassify;

  @NonNull
  public final TextView tvCityArea;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNeedRise;

  @NonNull
  public final TextView tvPriorityDistance;

  @NonNull
  public final TextView tvSortType;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by ID. Two RecyclerViews and six
   * TextViews sit next to each other, so their positions must match the lookups, or the wrong view
   * lands in a field without any compile error.
   */
  private ActivitySpellOrderCenterBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout classifySearch, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivSpellAttention, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvProgress,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvAllClassify,
      @NonNull TextView tvCityArea, @NonNull TextView tvLevel, @NonNull TextView tvNeedRise,
      @NonNull TextView tvPriorityDistance, @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.banner = banner;
    this.classifySearch = classifySearch;
    this.ivBackBtn = ivBackBtn;
    this.ivSpellAttention = ivSpellAttention;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvProgress = rvProgress;
    this.topLayout = topLayout;
    this.tvAllClassify = tvAllClassify;
    this.tvCityArea = tvCityArea;
    this.tvLevel = tvLevel;
    this.tvNeedRise = tvNeedRise;
    this.tvPriorityDistance = tvPriorityDistance;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, because attach is false; the view is added to
    // parent below, only if asked.
    View root = inflater.inflate(R.layout.activity_spell_order_center, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellOrderCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so it names whatever was not found: with banner present and
      // classify_search absent, the exception reports classify_search and nothing after it is
      // checked.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classify_search;
      ConstraintLayout classifySearch = rootView.findViewById(id);
      if (classifySearch == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_spell_attention;
      ImageView ivSpellAttention = rootView.findViewById(id);
      if (ivSpellAttention == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findViewById's result is assigned to a SmartRefreshLayout. A view with this ID but of
      // another type throws a ClassCastException here instead of breaking out.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // rv_progress is a second list, separate from rv_content, and both must exist.
      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_need_rise;
      TextView tvNeedRise = rootView.findViewById(id);
      if (tvNeedRise == null) {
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

      // The root must be a LinearLayout, so a layout with any other root type fails at this cast.
      return new ActivitySpellOrderCenterBinding((LinearLayout) rootView, banner, classifySearch,
          ivBackBtn, ivSpellAttention, refreshLayout, rvContent, rvProgress, topLayout,
          tvAllClassify, tvCityArea, tvLevel, tvNeedRise, tvPriorityDistance, tvSortType);
    }
    // The numeric ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
