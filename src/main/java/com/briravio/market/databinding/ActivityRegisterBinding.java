/*
 * Binds the views of the activity_register layout, under a ConstraintLayout root, to typed final
 * fields. The inflate methods build the tree and pass it to bind. bind checks nine ids in a fixed
 * order and throws a NullPointerException naming the first one missing. This layout has no title
 * bar, so every field is a plain view, with no nested binding.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLogoBg;

  /**
   * Only bind calls this, once all nine lookups have returned non-null; the fields are set here
   * once and never reassigned.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvCode, @NonNull TextView tvRegister, @NonNull View vLine,
      @NonNull View vLine2, @NonNull View vLogoBg) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvCode = tvCode;
    this.tvRegister = tvRegister;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLogoBg = vLogoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it is used directly by addView.
   * With false, a non-null parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view returned is the layout's ConstraintLayout root,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to contain all nine ids and to be a ConstraintLayout itself. A wrong root
   * type is detected only by the cast after every lookup has passed.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure exit: a null lookup breaks here with id naming that view. For example, if
    // et_code is present but et_phone is not, the message reports et_phone and the seven later ids
    // are not searched.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_logo_bg;
      View vLogoBg = rootView.findViewById(id);
      if (vLogoBg == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded, so none of the stored fields can be null.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, etCode, etPhone, tv01, tv02,
          tvCode, tvRegister, vLine, vLine2, vLogoBg);
    }
    // Converts the missing numeric id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
