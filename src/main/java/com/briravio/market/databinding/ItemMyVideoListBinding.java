/*
 * Wraps the item_my_video_list layout, whose ConstraintLayout root holds two ImageViews and two
 * TextViews. inflate builds the tree and passes it to bind. bind finds each view, stops at the
 * first missing one, and otherwise constructs the binding. After one bind call per root, the
 * public fields give direct access to the views.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemMyVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  private ItemMyVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivMore, @NonNull TextView tvDesc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so no layout parameters are generated for the root during inflation.
   */
  @NonNull
  public static ItemMyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that the returned view is the item root. Otherwise it would
    // be parent, and bind would look up ids in the wrong tree.
    View root = inflater.inflate(R.layout.item_my_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemMyVideoListBinding((ConstraintLayout) rootView, ivCover, ivMore, tvDesc,
          tvStatus);
    }
    // If iv_more is absent, this builds the message from the resource name of R.id.iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
