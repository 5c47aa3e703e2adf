/*
 * Wraps a layout rooted in a FrameLayout as final fields for three children: a nested FrameLayout,
 * a SmartRefreshLayout and a RecyclerView. Either inflate method ends in bind, which looks up the
 * children by ID in order and throws on the first absent one.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class FragmentBusinessOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child looked up by the fl_content ID, separate from the private root.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentBusinessOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is attached at most once, by the addView call below.
    View root = inflater.inflate(R.layout.fragment_business_order_list, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Worked case: if fl_content exists but refresh_layout does not, id is R.id.refresh_layout at
    // the break, so rv_content is never searched and the message names refresh_layout.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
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

      return new FragmentBusinessOrderListBinding((FrameLayout) rootView, flContent, refreshLayout,
          rvContent);
    }
    // Turns the ID that failed into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
