/*
 * Binds the item_home_head layout, which holds a Banner, a tab RecyclerView, the FrameLayout
 * fl_rv, an indicator, an ad image, a line view and a Space. bind checks the seven child IDs in a
 * fixed order and throws on the first one that is absent. Only after all seven are found does it
 * build the object. The topHeadBackground field is not looked up: it is the root layout, so it and
 * getRoot() return the same object.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.briravio.market.R;
import com.briravio.market.wigth.GradientWidthAndColorLine;
import com.briravio.market.wigth.MyViewPagerIndicator;

public final class ItemHomeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flRv;

  @NonNull
  public final MyViewPagerIndicator indicatorLine;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final GradientWidthAndColorLine line1;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final Space space;

  @NonNull
  public final ConstraintLayout topHeadBackground;

  private ItemHomeHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flRv, @NonNull MyViewPagerIndicator indicatorLine,
      @NonNull ImageView ivAd, @NonNull GradientWidthAndColorLine line1,
      @NonNull RecyclerView rvTab, @NonNull Space space,
      @NonNull ConstraintLayout topHeadBackground) {
    this.rootView = rootView;
    this.banner = banner;
    this.flRv = flRv;
    this.indicatorLine = indicatorLine;
    this.ivAd = ivAd;
    this.line1 = line1;
    this.rvTab = rvTab;
    this.space = space;
    this.topHeadBackground = topHeadBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root even when attachToParent is true.
    // addView then attaches it, and it throws if parent is null in that case.
    View root = inflater.inflate(R.layout.item_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups give seven exit points. If banner and space were both missing, only banner
    // would be reported, since it is checked first and the block exits at once.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      FrameLayout flRv = rootView.findViewById(id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      MyViewPagerIndicator indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.line1;
      GradientWidthAndColorLine line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The root layout itself is the head background.
      ConstraintLayout topHeadBackground = (ConstraintLayout) rootView;

      // rootView is passed twice, as the root and as topHeadBackground. Both casts fail with
      // ClassCastException if the layout root is not a ConstraintLayout, so that field can never
      // differ from getRoot().
      return new ItemHomeHeadBinding((ConstraintLayout) rootView, banner, flRv, indicatorLine, ivAd,
          line1, rvTab, space, topHeadBackground);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
