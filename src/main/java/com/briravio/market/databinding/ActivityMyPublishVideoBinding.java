/*
 * Inflates or wraps the activity_my_publish_video layout, whose FrameLayout root holds six bound
 * members: a nested FrameLayout, a SmartRefreshLayout, a RelativeLayout, a RecyclerView, a
 * TextView and a title-bar binding. Both inflate overloads end in bind, which checks the ids in
 * alphabetical order and builds the object once all six are found, so each public field is
 * non-null on a returned instance.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityMyPublishVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found under fl_content, separate from the private root FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relMoreOrder;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPublishVideo;

  private ActivityMyPublishVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relMoreOrder, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvPublishVideo) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.relMoreOrder = relMoreOrder;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvPublishVideo = tvPublishVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // Checked second: with fl_content present and refresh_layout absent, the break leaves id at
      // R.id.refresh_layout and the remaining four views are never searched.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_more_order;
      RelativeLayout relMoreOrder = rootView.findViewById(id);
      if (relMoreOrder == null) {
        break missingId;
      }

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
      // Built before tv_publish_video is checked, so a layout lacking that TextView throws after
      // the title-bar binding has already been created.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_publish_video;
      TextView tvPublishVideo = rootView.findViewById(id);
      if (tvPublishVideo == null) {
        break missingId;
      }

      return new ActivityMyPublishVideoBinding((FrameLayout) rootView, flContent, refreshLayout,
          relMoreOrder, rvContent, binding_titleBar, tvPublishVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
