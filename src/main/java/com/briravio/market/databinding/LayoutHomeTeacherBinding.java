/*
 * Binds R.layout.layout_home_teacher, whose root is a ConstraintLayout, to a Banner from the
 * com.youth.banner library and two TextViews. inflate builds the tree and calls bind, which
 * resolves banner, tv_more and tv_title in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.briravio.market.R;

public final class LayoutHomeTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned straight from findViewById, so the element with id banner must be a Banner or
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build the root's LayoutParams; attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTeacherBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root element to be a
      // ConstraintLayout.
      return new LayoutHomeTeacherBinding((ConstraintLayout) rootView, banner, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
