/*
 * Binds the video_play_view layout by holding only its ConstraintLayout root, since bind looks up
 * no child views. Both inflate overloads end in bind, so getRoot returns the inflated root or the
 * view passed to bind.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class VideoPlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private VideoPlayViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayViewBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this null check and the cast below are the only ways
    // bind throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      return new VideoPlayViewBinding((ConstraintLayout) rootView);
  }
}
