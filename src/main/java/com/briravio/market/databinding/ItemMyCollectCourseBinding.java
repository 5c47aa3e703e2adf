/*
 * Gives typed access to the four child views of the item_my_collect_course layout: one ImageView
 * and three TextViews under a ConstraintLayout root. inflate creates the views and passes them to
 * bind. bind looks up each id and throws if one is absent; otherwise it builds the instance
 * through the private constructor.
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

public final class ItemMyCollectCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeach;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and every
   * argument has already passed its null check.
   */
  private ItemMyCollectCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvTeach) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvTeach = tvTeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root instead of parent. The two steps, inflating
    // and then calling addView, give the same hierarchy as attaching during inflation.
    View root = inflater.inflate(R.layout.item_my_collect_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of a different type passed
      // to bind throws ClassCastException.
      return new ItemMyCollectCourseBinding((ConstraintLayout) rootView, ivCover, tvData, tvName,
          tvTeach);
    }
    // This line is reached only through a break, so id is the last id assigned before the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
