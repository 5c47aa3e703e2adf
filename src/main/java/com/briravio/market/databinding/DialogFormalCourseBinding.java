/*
 * Turns the dialog_formal_course layout into a typed holder of its views. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up five child ids in a fixed order
 * and either returns a binding or throws. All fields are final and are set only by the private
 * constructor, so a binding never changes after bind returns.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogFormalCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. bind assigns whatever view carries et_phone, and a view that is not a
   * TextView fails with ClassCastException.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final TextView tvBackFirstPage;

  @NonNull
  public final TextView tvUpdate;

  private DialogFormalCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etPhone,
      @NonNull ImageView ivClose, @NonNull FrameLayout llBg, @NonNull TextView tvBackFirstPage,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.tvBackFirstPage = tvBackFirstPage;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormalCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater makes no layout params from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormalCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_formal_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormalCourseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view. For
    // example, if the first four views are found but tv_update is absent, the exception names
    // tv_update.
    missingId: {
      id = R.id.et_phone;
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      FrameLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_back_first_page;
      TextView tvBackFirstPage = rootView.findViewById(id);
      if (tvBackFirstPage == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new DialogFormalCourseBinding((ConstraintLayout) rootView, etPhone, ivClose, llBg,
          tvBackFirstPage, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
