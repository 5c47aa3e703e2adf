/*
 * Binds the login screen layout: it inflates a view tree or accepts one already inflated, finds
 * its seventeen required child views by id, and exposes them as final public fields beside the
 * root ConstraintLayout. Both inflate methods end in bind, so every path runs the same lookups and
 * follows the same failure rule. bind returns a binding only when every child is found; otherwise
 * it throws a NullPointerException naming the first absent id, so a returned binding never holds a
 * null field.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Holds view references only and keeps no other state; each successful bind call builds a new
 * instance over the view tree it is given.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout relAgreeYinsi;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvPwLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Typed as plain View, so the lookup applies no cast and accepts any view class that carries
   * this id.
   */
  @NonNull
  public final View vLogoBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPhone,
      @NonNull RelativeLayout relAgreeYinsi, @NonNull TextView tv01, @NonNull TextView tvCode,
      @NonNull TextView tvLogin, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvPwLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvSelectArea,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvWxLogin, @NonNull View vLogoBg) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.relAgreeYinsi = relAgreeYinsi;
    this.tv01 = tv01;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvPwLogin = tvPwLogin;
    this.tvRegister = tvRegister;
    this.tvSelectArea = tvSelectArea;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWxLogin = tvWxLogin;
    this.vLogoBg = vLogoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back unattached and the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done separately below so that bind receives this layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path;
    // control cannot fall off the block's end because its last statement returns.
    missingId: {
      // Lookups run in alphabetical order of id name, so if both et_code and tv_login were absent,
      // the error would name et_code.
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rel_agree_yinsi;
      RelativeLayout relAgreeYinsi = (RelativeLayout) rootView.findViewById(id);
      if (relAgreeYinsi == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = (TextView) rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pw_login;
      TextView tvPwLogin = (TextView) rootView.findViewById(id);
      if (tvPwLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = (TextView) rootView.findViewById(id);
      if (tvSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = (TextView) rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.v_logo_bg;
      View vLogoBg = rootView.findViewById(id);
      if (vLogoBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a tree whose root
      // is another type, even when every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etCode, etPhone, ivClose,
          ivSelect, llCode, llPhone, relAgreeYinsi, tv01, tvCode, tvLogin, tvPrivacyAgreement,
          tvPwLogin, tvRegister, tvSelectArea, tvUserAgreement, tvWxLogin, vLogoBg);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // child that was null, for example "com.briravio.market:id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so getMessage() identifies
    // the absent view without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
