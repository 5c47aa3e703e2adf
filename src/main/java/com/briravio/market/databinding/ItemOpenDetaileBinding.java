/*
 * Binds the item_open_detaile layout, whose ConstraintLayout root contains a FrameLayout, two
 * ImageViews and a TextView, to a holder object with one public field per child. inflate creates
 * the tree and passes it to bind. bind finds each child by id and either returns a new holder or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemOpenDetaileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvDesc;

  private ItemOpenDetaileBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOpenDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenDetaileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_cover;
      // findViewById searches the root and all its descendants, so iv_cover and iv_video are found
      // even if they sit inside fl_cover rather than directly under the root.
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type fails here with a ClassCastException.
      return new ItemOpenDetaileBinding((ConstraintLayout) rootView, flCover, ivCover, ivVideo,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
