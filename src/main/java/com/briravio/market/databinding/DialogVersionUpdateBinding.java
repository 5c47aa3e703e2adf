/*
 * Maps a dialog layout rooted in a ConstraintLayout to final fields for its ten child views: two
 * image views, one linear layout, six text views and one plain view. Inflation runs through the
 * three-argument inflate into bind. bind resolves the children by ID one after another and either
 * returns a fully populated binding or throws on the first missing child.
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

import com.briravio.market.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vBg;

  /**
   * Callers cannot build a binding with absent views, because this constructor is private and only
   * bind calls it, after its null checks.
   */
  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBg, @NonNull TextView tv01,
      @NonNull TextView tvDetail, @NonNull TextView tvIgnore, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llBg = llBg;
    this.tv01 = tv01;
    this.tvDetail = tvDetail;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when a parent is given it only derives layout params,
    // leaving attachment to addView below.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    // Requires a non-null parent when true, since a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order fixes which ID is reported when several are missing: with both tv_detail
    // and tv_update absent, the break happens at tv_detail and only that one is named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      // findViewById searches rootView and its descendants; if the view with this ID is of another
      // class, the typed assignment throws ClassCastException.
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, and any other root class throws
      // ClassCastException here.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, ivClose, ivLogo, llBg,
          tv01, tvDetail, tvIgnore, tvTitle, tvUpdate, tvVersion, vBg);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
