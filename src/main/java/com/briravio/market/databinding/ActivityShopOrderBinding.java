/*
 * Turns the activity_shop_order layout into a holder of typed references to its indicator, title
 * bar, divider line and pager. Both inflate overloads end in bind, which checks that each required
 * view exists before it builds the holder. The private constructor leaves bind as the only way to
 * get an instance, so every field of a built binding is non-null.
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

public final class ActivityShopOrderBinding implements ViewBinding {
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

  private ActivityShopOrderBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without adding the view; adding happens just below, and only when asked.
    View root = inflater.inflate(R.layout.activity_shop_order, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found:
      // with magic_indicator present and title_bar absent, the message names title_bar.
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

      // The root must be a ConstraintLayout; any other root type fails at this cast with a
      // ClassCastException, not with the missing-view message.
      return new ActivityShopOrderBinding((ConstraintLayout) rootView, magicIndicator,
          binding_titleBar, vLine, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
