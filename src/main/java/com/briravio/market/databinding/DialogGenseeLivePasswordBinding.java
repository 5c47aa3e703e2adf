/*
 * Wraps the dialog_gensee_live_password layout in a binding. inflate builds the layout and
 * delegates to bind, which resolves seven child ids one after another and stores them, with the
 * root, in final fields. A missing id stops the lookup at once and becomes a NullPointerException
 * naming that id. A root that is not a ConstraintLayout fails the cast in the constructor call.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogGenseeLivePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so any view class carrying v_bg binds here without a cast error.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vSpace;

  private DialogGenseeLivePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPw,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tv01,
      @NonNull TextView tvConfirm, @NonNull View vBg, @NonNull View vSpace) {
    this.rootView = rootView;
    this.etPw = etPw;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tv01 = tv01;
    this.tvConfirm = tvConfirm;
    this.vBg = vBg;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenseeLivePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenseeLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it lets the inflater build layout params for the root from its
    // attributes, even though attach is false.
    View root = inflater.inflate(R.layout.dialog_gensee_live_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenseeLivePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order. findViewById searches the root and all its
    // descendants, and the first null ends the block early.
    missingId: {
      id = R.id.et_pw;
      EditText etPw = rootView.findViewById(id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so all seven arguments are non-null.
      return new DialogGenseeLivePasswordBinding((ConstraintLayout) rootView, etPw, ivBg, ivClose,
          tv01, tvConfirm, vBg, vSpace);
    }
    // getResourceName gives the full package:type/entry form. For example, if only v_space is
    // absent, the name ends in id/v_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
