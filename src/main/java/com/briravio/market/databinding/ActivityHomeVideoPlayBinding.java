/*
 * Holds typed references to the activity_home_video_play layout: an AGVideoNoConfig view and a
 * nested title bar binding under a LinearLayout root. inflate creates the view tree and passes its
 * root to bind. bind finds jz_video first, then title_bar. It returns a holder only when both are
 * present, and otherwise throws NullPointerException naming the missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.briravio.market.wigth.jzvd.AGVideoNoConfig;

public final class ActivityHomeVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGVideoNoConfig jzVideo;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityHomeVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull AGVideoNoConfig jzVideo, @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root for bind; the
    // explicit addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_home_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.jz_video;
      AGVideoNoConfig jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its nested binding after its null check passes.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityHomeVideoPlayBinding((LinearLayout) rootView, jzVideo, binding_titleBar);
    }
    // For example, if jz_video is absent, the title bar is never looked up and the message names
    // jz_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
