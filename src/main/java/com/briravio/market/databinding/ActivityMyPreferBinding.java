/*
 * Inflates or wraps the activity_my_prefer layout and keeps typed references to its
 * ConstraintLayout root and nine children: two ImageViews, a TagCloudView from the tagcloudlib
 * library, a LinearLayout and five TextViews. There is no title-bar binding here; every field is a
 * view found directly by id. bind resolves the nine ids in alphabetical order of their names and
 * constructs the object only when all are present, otherwise it throws NullPointerException naming
 * the first missing one.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.briravio.market.R;

public final class ActivityMyPreferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoySelect;

  @NonNull
  public final ImageView ivGirlSelect;

  /**
   * Typed as the library's TagCloudView, so the view under the mTagCloudView id must be that class
   * or a subclass, or bind fails on the assignment with ClassCastException.
   */
  @NonNull
  public final TagCloudView mTagCloudView;

  @NonNull
  public final LinearLayout relSexSelect;

  @NonNull
  public final TextView tvEnterFirstPage;

  @NonNull
  public final TextView tvPreferTitle;

  @NonNull
  public final TextView tvSelectSex;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityMyPreferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoySelect, @NonNull ImageView ivGirlSelect,
      @NonNull TagCloudView mTagCloudView, @NonNull LinearLayout relSexSelect,
      @NonNull TextView tvEnterFirstPage, @NonNull TextView tvPreferTitle,
      @NonNull TextView tvSelectSex, @NonNull TextView tvSkip, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBoySelect = ivBoySelect;
    this.ivGirlSelect = ivGirlSelect;
    this.mTagCloudView = mTagCloudView;
    this.relSexSelect = relSexSelect;
    this.tvEnterFirstPage = tvEnterFirstPage;
    this.tvPreferTitle = tvPreferTitle;
    this.tvSelectSex = tvSelectSex;
    this.tvSkip = tvSkip;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPreferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root is added by hand only when asked, and a null
    // parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_my_prefer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPreferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id always names the view that came back null;
      // e.g. with only tv_skip missing, the first seven lookups pass and the message names
      // tv_skip.
      id = R.id.iv_boy_select;
      ImageView ivBoySelect = rootView.findViewById(id);
      if (ivBoySelect == null) {
        break missingId;
      }

      id = R.id.iv_girl_select;
      ImageView ivGirlSelect = rootView.findViewById(id);
      if (ivGirlSelect == null) {
        break missingId;
      }

      id = R.id.mTagCloudView;
      TagCloudView mTagCloudView = rootView.findViewById(id);
      if (mTagCloudView == null) {
        break missingId;
      }

      id = R.id.rel_sex_select;
      LinearLayout relSexSelect = rootView.findViewById(id);
      if (relSexSelect == null) {
        break missingId;
      }

      id = R.id.tv_enter_first_page;
      TextView tvEnterFirstPage = rootView.findViewById(id);
      if (tvEnterFirstPage == null) {
        break missingId;
      }

      id = R.id.tv_prefer_title;
      TextView tvPreferTitle = rootView.findViewById(id);
      if (tvPreferTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_sex;
      TextView tvSelectSex = rootView.findViewById(id);
      if (tvSelectSex == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast to ConstraintLayout comes last
      // and throws ClassCastException if the passed view has another type.
      return new ActivityMyPreferBinding((ConstraintLayout) rootView, ivBoySelect, ivGirlSelect,
          mTagCloudView, relSexSelect, tvEnterFirstPage, tvPreferTitle, tvSelectSex, tvSkip,
          tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
