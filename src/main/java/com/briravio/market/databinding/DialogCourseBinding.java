/*
 * Wraps the dialog_course layout so callers reach its root LinearLayout and three ImageViews
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which looks up each child by ID, so a binding exists only when all three
 * views were found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseWindow;

  @NonNull
  public final ImageView ivCourseBg;

  @NonNull
  public final ImageView ivGetCourse;

  private DialogCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseWindow, @NonNull ImageView ivCourseBg,
      @NonNull ImageView ivGetCourse) {
    this.rootView = rootView;
    this.ivCloseWindow = ivCloseWindow;
    this.ivCourseBg = ivCourseBg;
    this.ivGetCourse = ivGetCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root carries no
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a given parent still
    // supplies layout params; any attachment happens once, through addView below.
    View root = inflater.inflate(R.layout.dialog_course, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // error below names the first missing view in lookup order.
    missingId: {
      id = R.id.iv_close_window;
      ImageView ivCloseWindow = rootView.findViewById(id);
      if (ivCloseWindow == null) {
        break missingId;
      }

      id = R.id.iv_course_bg;
      ImageView ivCourseBg = rootView.findViewById(id);
      if (ivCourseBg == null) {
        break missingId;
      }

      id = R.id.iv_get_course;
      ImageView ivGetCourse = rootView.findViewById(id);
      if (ivGetCourse == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCourseBinding((LinearLayout) rootView, ivCloseWindow, ivCourseBg,
          ivGetCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
