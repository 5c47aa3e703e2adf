/*
 * Binds the lesson-selection layout's list, nested title bar and title text to typed public
 * fields. inflate delegates to bind, which checks three ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityLessonSelectBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityLessonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own root even when a parent is
    // passed for layout params.
    View root = inflater.inflate(R.layout.activity_lesson_select, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLessonSelectBinding((LinearLayout) rootView, rvContent, binding_titleBar,
          tvTitle);
    }
    // Reached only after a break. id then holds the first absent id, for example R.id.tv_title
    // when only the title text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
