/*
 * Exposes the item_light_detaile layout: a ConstraintLayout root containing a FrameLayout flCover,
 * two ImageViews and a TextView. Instances come only from bind, reached directly or through
 * inflate, and each field is fixed once found.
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

public final class ItemLightDetaileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flCover and the two ImageViews are separate lookups. bind checks only that each ID exists
   * under the root, not that ivCover or ivVideo sit inside flCover.
   */
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvDesc;

  private ItemLightDetaileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCover, @NonNull ImageView ivCover, @NonNull ImageView ivVideo,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and the separate addView step attaches the root.
    // attachToParent set to true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_light_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightDetaileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_cover, iv_cover, iv_video, tv_desc. The first null breaks out
    // with id naming that view, and the message is built from its resource name.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = (FrameLayout) rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemLightDetaileBinding((ConstraintLayout) rootView, flCover, ivCover, ivVideo,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
