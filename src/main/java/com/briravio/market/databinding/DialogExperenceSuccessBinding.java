/*
 * Binds the dialog_experence_success layout, holding a ConstraintLayout root, four TextViews, an
 * ImageView and a FrameLayout in final fields. inflate creates the tree and calls bind, which
 * looks up six children in order and returns a binding only when all exist. It shares the iv_close
 * and ll_bg IDs with DialogExperenceCourseBinding, but each lookup is limited to its own root.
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

public final class DialogExperenceSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the et prefix this is typed as TextView, so EditText methods are not available here
   * without a cast.
   */
  @NonNull
  public final TextView etName;

  /**
   * Also a TextView rather than an EditText, matching how bind reads it from et_phone.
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

  /**
   * Private; bind is the only caller, so each field holds a view already checked for null.
   */
  private DialogExperenceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etName, @NonNull TextView etPhone, @NonNull ImageView ivClose,
      @NonNull FrameLayout llBg, @NonNull TextView tvBackFirstPage, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.etName = etName;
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
  public static DialogExperenceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExperenceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_experence_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExperenceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order; the first null breaks here, leaving its ID in id, and no
    // later view is searched.
    missingId: {
      id = R.id.et_name;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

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
      // Cast to FrameLayout on assignment, so ll_bg must be a FrameLayout in this layout or
      // ClassCastException is thrown.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogExperenceSuccessBinding((ConstraintLayout) rootView, etName, etPhone,
          ivClose, llBg, tvBackFirstPage, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names one concrete missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
