/*
 * Wraps the fragment_recommend layout and exposes its empty-state frame, loading image, refresh
 * container and short-video view as typed fields. Inflation goes through bind, which checks the
 * four children in a fixed order. It stops at the first one absent and reports it by resource
 * name. The root is typed as ConstraintLayout, so bind expects a root of that class.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.shortVideo.SuperShortVideoView;
import com.briravio.market.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNoData;

  @NonNull
  public final ImageView ivLoadImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperShortVideoView superShortVideoView;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNoData, @NonNull ImageView ivLoadImage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperShortVideoView superShortVideoView) {
    this.rootView = rootView;
    this.flNoData = flNoData;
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
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by hand afterwards, which
    // requires parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception, with
    // id holding the ID that failed. For example, it names iv_load_image when fl_no_data was found
    // but the image was not.
    missingId: {
      id = R.id.fl_no_data;
      FrameLayout flNoData = rootView.findViewById(id);
      if (flNoData == null) {
        break missingId;
      }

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
      SuperShortVideoView superShortVideoView = rootView.findViewById(id);
      if (superShortVideoView == null) {
        break missingId;
      }

      return new FragmentRecommendBinding((ConstraintLayout) rootView, flNoData, ivLoadImage,
          refreshLayout, superShortVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
