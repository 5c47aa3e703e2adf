/*
 * Binds the item_experience_course_child layout: a ConstraintLayout root with a cover ImageView
 * and four TextViews for name, original price, price and synopsis. inflate builds the view tree,
 * and bind resolves the five children by id in declaration order. It then either returns a binding
 * whose fields are fixed from then on or throws for the first child it cannot find.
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

public final class ItemExperienceCourseChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSynopsis;

  private ItemExperienceCourseChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root element have nothing to generate
    // layout params from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_experience_course_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperienceCourseChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order iv_cover, tv_name, tv_original_price, tv_price, tv_synopsis, and
    // only the first missing one is reported; for example, a layout lacking both tv_price and
    // tv_synopsis fails naming tv_price.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(R.id.tv_synopsis);
      if (tvSynopsis == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after all five lookups have succeeded.
      return new ItemExperienceCourseChildBinding((ConstraintLayout) rootView, ivCover, tvName,
          tvOriginalPrice, tvPrice, tvSynopsis);
    }
    // getResourceName yields a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
