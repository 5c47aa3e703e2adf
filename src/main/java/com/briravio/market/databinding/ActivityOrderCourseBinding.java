/*
 * Wraps the activity_order_course layout in an object with one non-null reference per required
 * child. inflate builds the view tree from that layout resource and passes its root to bind. bind
 * looks up each id in a fixed order, then hands the results to the private constructor. If any
 * child is absent, bind throws a NullPointerException naming it. The title_bar child is not stored
 * as a view but wrapped in its own LayoutBaseTitleBarBinding.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vpContent;

  private ActivityOrderCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull View vLine, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.vLine = vLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. With true the inflater would return the parent
    // instead of the layout root, and bind would search from the wrong view. The parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_course, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast requires rootView to be a ConstraintLayout, as this layout's root is. A root of
      // another class throws ClassCastException even after every id was found.
      return new ActivityOrderCourseBinding((ConstraintLayout) rootView, magicIndicator,
          binding_titleBar, vLine, vpContent);
    }
    // id still holds the value set just before the failed lookup. For example, if v_line is
    // absent, magicIndicator and title_bar were found first, and the message names v_line;
    // vp_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
