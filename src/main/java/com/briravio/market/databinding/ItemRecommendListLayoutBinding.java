/*
 * Binds the item_recommend_list_layout layout. inflate creates the tree, and bind finds the
 * iv_cover image view under the ConstraintLayout root and stores it next to the root, or throws
 * with the missing view's resource name.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemRecommendListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Only bind calls this, and only after ivCover has been found non-null.
   */
  private ItemRecommendListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and addView is handled by the flag. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // A MyImageView class is not required here: any ImageView at iv_cover passes the assignment.
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }
      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemRecommendListLayoutBinding((ConstraintLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
