/*
 * Binds the fragment_formal_course layout, rooted at a FrameLayout, to an ImageView, a
 * SmartRefreshLayout and a RecyclerView held in final fields. inflate builds the tree, attaches it
 * to a parent only on request, then calls bind, which resolves the three children by id and either
 * constructs the binding or throws naming the first missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class FragmentFormalCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentFormalCourseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivToTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormalCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormalCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the new root rather than parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_formal_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormalCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in a fixed order that decides the reported id when several are missing: with
      // both iv_to_top and rv_content absent, the message names iv_to_top.
      id = R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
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

      // A root that is not a FrameLayout fails this cast with ClassCastException even when all
      // three children were found.
      return new FragmentFormalCourseBinding((FrameLayout) rootView, ivToTop, refreshLayout,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
