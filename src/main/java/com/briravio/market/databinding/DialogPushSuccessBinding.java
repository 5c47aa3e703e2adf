/*
 * Inflates the dialog_push_success layout and keeps references to its root ConstraintLayout and
 * six child views: two ImageViews and four TextViews. inflate builds the view tree and passes it
 * to bind. bind can also be called directly on a tree that already exists. Every child is resolved
 * before the private constructor runs, so an instance exists only once all six views are found. A
 * missing view instead ends in a NullPointerException that carries the view's resource name.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogPushSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument it
   * passes here.
   */
  private DialogPushSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSuccess, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvGoto, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSuccess = ivSuccess;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvGoto = tvGoto;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back with no parent and no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from parent, while adding is left to the branch below. That branch needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_push_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // findViewById searches rootView and all its descendants, so a child is found however deeply
      // it sits in the layout.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new DialogPushSuccessBinding((ConstraintLayout) rootView, ivBg, ivSuccess, tv01, tv02,
          tvGoto, tvOk);
    }
    // Turns the failing ID into its full name, e.g. "com.briravio.market:id/tv_ok", so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
