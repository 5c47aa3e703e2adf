/*
 * Binds the main screen layout: bind finds an image view, a RadioGroup, five RadioButtons and a
 * CustomScrollViewPager by id and stores them with the root ConstraintLayout. If any of them is
 * missing, it throws a NullPointerException naming the first id it cannot find. Both inflate
 * methods build the view tree and hand it to bind.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.briravio.market.wigth.CustomScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStarImage;

  /**
   * rgMenu and the five RadioButtons are stored as separate fields; the binding records nothing
   * about which buttons belong to the group, so that relation comes only from the layout.
   */
  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final RadioButton tvCommunity;

  @NonNull
  public final RadioButton tvCourse;

  @NonNull
  public final RadioButton tvHome;

  @NonNull
  public final RadioButton tvMarket;

  @NonNull
  public final RadioButton tvMine;

  /**
   * Typed as the custom CustomScrollViewPager, so the lookup casts to that exact class.
   */
  @NonNull
  public final CustomScrollViewPager vpContent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStarImage,
      @NonNull RadioGroup rgMenu, @NonNull RadioButton tvCommunity, @NonNull RadioButton tvCourse,
      @NonNull RadioButton tvHome, @NonNull RadioButton tvMarket, @NonNull RadioButton tvMine,
      @NonNull CustomScrollViewPager vpContent) {
    this.rootView = rootView;
    this.ivStarImage = ivStarImage;
    this.rgMenu = rgMenu;
    this.tvCommunity = tvCommunity;
    this.tvCourse = tvCourse;
    this.tvHome = tvHome;
    this.tvMarket = tvMarket;
    this.tvMine = tvMine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view; adding happens next, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The label marks the error exit: each null lookup breaks here with id still set to that
    // lookup's value, which skips the return.
    missingId: {
      // Ids are checked alphabetically, so with rg_menu and vp_content both absent, the error
      // names rg_menu.
      id = R.id.iv_star_image;
      ImageView ivStarImage = (ImageView) rootView.findViewById(id);
      if (ivStarImage == null) {
        break missingId;
      }

      id = R.id.rg_menu;
      RadioGroup rgMenu = (RadioGroup) rootView.findViewById(id);
      if (rgMenu == null) {
        break missingId;
      }

      id = R.id.tv_community;
      RadioButton tvCommunity = (RadioButton) rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_course;
      RadioButton tvCourse = (RadioButton) rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_home;
      RadioButton tvHome = (RadioButton) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_market;
      RadioButton tvMarket = (RadioButton) rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      RadioButton tvMine = (RadioButton) rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      CustomScrollViewPager vpContent = (CustomScrollViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, ivStarImage, rgMenu, tvCommunity,
          tvCourse, tvHome, tvMarket, tvMine, vpContent);
    }
    // Converts the failed id to its resource name for the message; the exception carries no other
    // detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
