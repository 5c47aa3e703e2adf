/*
 * Holds typed references to the activity_formal_course layout under a LinearLayout root: an inner
 * LinearLayout, a MagicIndicator, a ViewPager, a divider view and a nested title bar binding. Both
 * inflate overloads end in bind, which resolves the five children by id in a fixed order. bind
 * creates the holder only when all five are found, and throws otherwise. Because of this, the
 * public fields are never null on a constructed instance.
 */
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

public final class ActivityFormalCourseBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityFormalCourseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFormalCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormalCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that bind always receives the layout root; when
    // attachToParent is true, the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.activity_formal_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormalCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the first child that was not
    // found; later children are never looked up.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding before the divider and pager lookups run.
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

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFormalCourseBinding((LinearLayout) rootView, llContent, magicIndicator,
          binding_titleBar, vLine, vpContent);
    }
    // For example, if ll_content and magic_indicator are found but title_bar is missing, id is
    // R.id.title_bar and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
