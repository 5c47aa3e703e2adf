package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds typed references to the views of activity_teacher_rank. The constructor is private, so
 * every instance comes from bind, and every field is non-null.
 */
public final class ActivityTeacherRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vpContent;

  private ActivityTeacherRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull MagicIndicator magicIndicator,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull View vLine,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.vLine = vLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up its layout params. The inflater never
    // attaches; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_teacher_rank, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherRankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is exposed through its own binding class, not as a plain View.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTeacherRankBinding((LinearLayout) rootView, llContent, magicIndicator,
          binding_titleBar, vLine, vpContent);
    }
    // getResourceName returns the "package:type/entry" form, so the message names the exact id,
    // such as one ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
