/*
 * Binds the experience course list layout's back-to-top image, list and title bar to fields.
 * inflate builds R.layout.activity_experience_course_list and passes the root to bind. bind looks
 * up iv_to_top, rv_content and title_bar in order and throws NullPointerException naming the first
 * one not found. The instance is created only once all three exist.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityExperienceCourseListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  /**
   * Private so instances are created only by bind, once each view is confirmed present.
   */
  private ActivityExperienceCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToTop, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root itself is returned; with attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_experience_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceCourseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id advances before each lookup and is left on the one that failed, so a missing iv_to_top is
    // reported without the later two being checked.
    missingId: {
      id = R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The include becomes its own binding, which handles the title bar's inner views.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // Reached only when all three views were found; a root of another type throws
      // ClassCastException here.
      return new ActivityExperienceCourseListBinding((ConstraintLayout) rootView, ivToTop,
          rvContent, binding_titleBar);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
