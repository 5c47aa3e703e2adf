/*
 * Gives typed access to the views of the activity_pw_login layout. Each inflate method builds the
 * view tree and hands it to bind; bind can also be called on a tree inflated elsewhere. bind looks
 * up every required view by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Otherwise it passes all the views to the private
 * constructor, and the instance then only holds them in final fields set once. getRoot returns the
 * outermost ConstraintLayout for callers that need the whole tree.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityPwLoginBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is kept private and reached only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout relAgreeYinsi;

  /**
   * Held as a nested binding rather than a raw View; bind builds it from the view found under the
   * title_bar id.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLogoBg;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor stores them as they are.
   */
  private ActivityPwLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPw, @NonNull ImageView ivSelect, @NonNull RelativeLayout relAgreeYinsi,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tvForgetPw, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLogoBg) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.ivSelect = ivSelect;
    this.relAgreeYinsi = relAgreeYinsi;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvForgetPw = tvForgetPw;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLogoBg = vLogoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's LayoutParams from, so the
   * root's layout_ attributes are not turned into params at this point.
   */
  @NonNull
  public static ActivityPwLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the returned view is this layout's own
    // root rather than the parent. The parent is still passed so that the root's LayoutParams are
    // built for that parent's type.
    View root = inflater.inflate(R.layout.activity_pw_login, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required view must exist under rootView. rootView itself must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityPwLoginBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it holds exactly the id whose lookup returned
    // null.
    int id;
    // Labelled block used as the only failure exit. Any null lookup breaks out to the throw below,
    // and full success returns from inside, so code after the block runs only on failure. Because
    // lookups stop at the first miss, a tree lacking both et_pw and tv_login reports only et_pw.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pw;
      EditText etPw = rootView.findViewById(id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rel_agree_yinsi;
      RelativeLayout relAgreeYinsi = rootView.findViewById(id);
      if (relAgreeYinsi == null) {
        break missingId;
      }

      // The title bar is found as a plain View and wrapped in its own binding at once, before the
      // text views below are looked up.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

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

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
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

      // Reached only when all sixteen lookups returned non-null, so every final field refers to a
      // real view.
      return new ActivityPwLoginBinding((ConstraintLayout) rootView, etPhone, etPw, ivSelect,
          relAgreeYinsi, binding_titleBar, tv01, tv02, tv03, tvForgetPw, tvLogin, tvPhoneLogin,
          tvPrivacyAgreement, tvUserAgreement, vLine, vLine2, vLogoBg);
    }
    // Turns the numeric id left by the failed lookup into its package-qualified resource name, so
    // the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
