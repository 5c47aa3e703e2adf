/*
 * Binds the login layout's required views, including the nested title bar, to typed public fields.
 * Both inflate methods delegate to bind, which checks nine ids in order and throws a
 * NullPointerException naming the first one that is absent. Only a complete set of views reaches
 * the private constructor.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityKeyLoginBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class. A root of another class
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout relAgreeYinsi;

  /**
   * A nested binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvPhoneLoginBtn;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityKeyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout relAgreeYinsi, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tv01, @NonNull TextView tvLoginBtn, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvPhoneLoginBtn, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.relAgreeYinsi = relAgreeYinsi;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginPhone = tvLoginPhone;
    this.tvPhoneLoginBtn = tvPhoneLoginBtn;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the returned View is the layout root and not the
    // parent. Passing a parent without attaching still gives the root layout params from it.
    View root = inflater.inflate(R.layout.activity_key_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return, with id naming the view that was not found.
    missingId: {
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

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_01 is looked up, so the nested binding is built even when a later id turns
      // out to be missing and the whole call throws.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_login_btn;
      TextView tvPhoneLoginBtn = rootView.findViewById(id);
      if (tvPhoneLoginBtn == null) {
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

      // The constructor's parameter order must match here. Five TextView arguments sit side by
      // side, so a swap would not be caught at compile time.
      return new ActivityKeyLoginBinding((ConstraintLayout) rootView, ivSelect, relAgreeYinsi,
          binding_titleBar, tv01, tvLoginBtn, tvLoginPhone, tvPhoneLoginBtn, tvPrivacyAgreement,
          tvUserAgreement);
    }
    // If iv_select is the missing view, id is still R.id.iv_select, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
