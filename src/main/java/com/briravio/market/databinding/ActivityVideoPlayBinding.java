package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.shortVideo.SuperShortVideoView;
import com.briravio.market.R;

/**
 * Typed references to the views of activity_video_play, whose root is a ConstraintLayout rather
 * than a LinearLayout.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperShortVideoView superShortVideoView;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoadImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SuperShortVideoView superShortVideoView) {
    this.rootView = rootView;
    this.ivLoadImage = ivLoadImage;
    this.refreshLayout = refreshLayout;
    this.superShortVideoView = superShortVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching is done below, so the view is added
    // once at most.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_load_image;
      ImageView ivLoadImage = rootView.findViewById(id);
      if (ivLoadImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.super_short_video_view;
      // The view under this id must be a SuperShortVideoView, or the assignment throws
      // ClassCastException.
      SuperShortVideoView superShortVideoView = rootView.findViewById(id);
      if (superShortVideoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A layout whose root type changes makes this cast
      // fail.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, ivLoadImage, refreshLayout,
          superShortVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
