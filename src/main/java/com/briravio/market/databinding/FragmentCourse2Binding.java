/*
 * Gives typed access to the fragment_course2 layout: a FrameLayout root holding a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * finds both children by ID or throws a NullPointerException naming the first absent one.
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

public final class FragmentCourse2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentCourse2Binding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent; the addView below
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourse2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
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

      return new FragmentCourse2Binding((FrameLayout) rootView, refreshLayout, rvContent);
    }
    // If refresh_layout is missing, rv_content is never looked up and the message names
    // refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
