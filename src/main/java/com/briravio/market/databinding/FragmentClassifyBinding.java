/*
 * Binds a layout rooted in a ConstraintLayout to final fields for six children: a RelativeLayout,
 * a SmartRefreshLayout, three RecyclerViews and a text view. inflate creates the tree and passes
 * its root to bind, which resolves the six children by ID in a fixed order. A binding is returned
 * only if all six are present; otherwise bind throws, naming the first absent ID.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a RelativeLayout, so bind's typed lookup throws ClassCastException if the view
   * with ll_title_bar is of another class.
   */
  @NonNull
  public final RelativeLayout llTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llTitleBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull RecyclerView rvTab,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.refreshLayout = refreshLayout;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvTab = rvTab;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only supplies layout params, and the addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    // parent must be non-null if this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_title_bar;
      RelativeLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The three RecyclerView lookups run left, right, then tab, so when several are missing the
      // error names rv_left first.
      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else it throws ClassCastException.
      return new FragmentClassifyBinding((ConstraintLayout) rootView, llTitleBar, refreshLayout,
          rvLeft, rvRight, rvTab, tvSearch);
    }
    // Resolves the failed ID's name for the message, and throws Resources.NotFoundException if the
    // ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
