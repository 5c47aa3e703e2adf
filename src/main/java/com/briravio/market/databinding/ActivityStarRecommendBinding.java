/*
 * Gives typed access to the views of the activity_star_recommend layout: a SmartRefreshLayout, a
 * RecyclerView, and an included title bar under its own LayoutBaseTitleBarBinding. Both inflate
 * overloads end in bind. bind resolves refresh_layout, rv_content and title_bar in that order,
 * throws naming the first one absent, and casts the root to LinearLayout.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_star_recommend, each looked up by id in bind.
 * Every field is non-null once an instance exists.
 */
public final class ActivityStarRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's SmartRefreshLayout, so bind fails with a ClassCastException if the
   * layout puts another view type under refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityStarRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_star_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarRecommendBinding bind(@NonNull View rootView) {
    // The first id that findViewById cannot resolve is reported by name.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findViewById searches the whole tree below rootView, so rv_content is found whether or not
      // it sits inside the refresh layout.
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after title_bar was found; any exception from the nested bind propagates
      // unchanged.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // Reached only when all three lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityStarRecommendBinding((LinearLayout) rootView, refreshLayout, rvContent,
          binding_titleBar);
    }
    // Names the failed id, for example package:id/refresh_layout when the first lookup missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
