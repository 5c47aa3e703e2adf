/*
 * Binds the dialog_experence_course layout: a ConstraintLayout root with two EditTexts, an
 * ImageView, a FrameLayout and a TextView, each in a final field. inflate builds the tree and
 * passes it to bind, which resolves the five children in field order and creates the binding only
 * once all are found; a missing one throws with its resource name.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogExperenceCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As an EditText this field allows reading typed input through getText, which the plain TextView
   * fields elsewhere in these bindings do not expose as editable.
   */
  @NonNull
  public final EditText etNameUser;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as FrameLayout, so ll_bg in the layout has to be a FrameLayout or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final TextView tvSubmmit;

  /**
   * Private, so instances exist only through bind, with every view already confirmed non-null.
   */
  private DialogExperenceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNameUser, @NonNull EditText etPhoneNumber, @NonNull ImageView ivClose,
      @NonNull FrameLayout llBg, @NonNull TextView tvSubmmit) {
    this.rootView = rootView;
    this.etNameUser = etNameUser;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.tvSubmmit = tvSubmmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExperenceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExperenceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is not done by the inflater; a given parent only supplies layout params, and addView
    // below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_experence_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExperenceCourseBinding bind(@NonNull View rootView) {
    int id;
    // Order is etNameUser, etPhoneNumber, ivClose, llBg, tvSubmmit; e.g. with iv_close absent, id
    // ends at iv_close and llBg and tvSubmmit are never searched.
    missingId: {
      id = R.id.et_name_user;
      EditText etNameUser = rootView.findViewById(id);
      if (etNameUser == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      // The generic findViewById casts on assignment, so a view of a different class here throws
      // ClassCastException instead of breaking to the missing-view error.
      FrameLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_submmit;
      TextView tvSubmmit = rootView.findViewById(id);
      if (tvSubmmit == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogExperenceCourseBinding((ConstraintLayout) rootView, etNameUser, etPhoneNumber,
          ivClose, llBg, tvSubmmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its resource name, so the NullPointerException
    // identifies which required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
