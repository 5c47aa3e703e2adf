/*
 * Binds the item_home_content layout: a ConstraintLayout root holding a FrameLayout, two
 * ImageViews, two TextViews and a plain View. Inflating goes through bind, which resolves the six
 * children in the order fl_cover, iv_cover, iv_video, tv_name, tv_synopsis, v_bg. It then either
 * builds a binding with final fields or throws naming the first id it failed to find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemHomeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSynopsis;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View vBg;

  private ItemHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCover, @NonNull ImageView ivCover, @NonNull ImageView ivVideo,
      @NonNull TextView tvName, @NonNull TextView tvSynopsis, @NonNull View vBg) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.tvName = tvName;
    this.tvSynopsis = tvSynopsis;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, not parent; the root is added to
    // parent only afterwards, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If iv_video is missing, fl_cover and iv_cover are found first, the break leaves id as
    // R.id.iv_video, and the exception message names iv_video; later ids are not checked.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(R.id.fl_cover);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(R.id.tv_synopsis);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(R.id.v_bg);
      if (vBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything other than a ConstraintLayout, even
      // when all six children exist.
      return new ItemHomeContentBinding((ConstraintLayout) rootView, flCover, ivCover, ivVideo,
          tvName, tvSynopsis, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
