/*
 * Holds typed references to the views of the activity_forget_pw layout: four text inputs, six text
 * views, four plain views and a nested title bar binding, under a ConstraintLayout root. Both
 * inflate overloads end in bind, and bind can also be given a view that is already inflated. bind
 * looks up every required child by id and builds the holder only when all of them are present. As
 * a result, every public field is non-null once an instance exists, and callers can use them
 * without null checks.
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

/**
 * Instances come only from bind, because the constructor is private, and each field is final and
 * assigned exactly once.
 */
public final class ActivityForgetPwBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final EditText etPw2;

  /**
   * This field is a binding, not a view: bind wraps the title_bar view with
   * LayoutBaseTitleBarBinding.bind, so the title bar's own children are reached through this
   * object.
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
  public final TextView tv04;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Stores views that bind has already resolved, without any lookup or null check of its own, so
   * it depends on bind having found each one.
   */
  private ActivityForgetPwBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPw, @NonNull EditText etPw2,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tvCode,
      @NonNull TextView tvSubmit, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.etPw2 = etPw2;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvCode = tvCode;
    this.tvSubmit = tvSubmit;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a container and
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment stays false so that inflate returns the layout root itself rather than the
    // parent, and the explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_forget_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order, and id always holds the id of the lookup in
   * progress; when a lookup returns null the labelled block is left and that id identifies the
   * missing view.
   */
  @NonNull
  public static ActivityForgetPwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.et_pw;
      EditText etPw = rootView.findViewById(id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.et_pw2;
      EditText etPw2 = rootView.findViewById(id);
      if (etPw2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and handed to the nested binding's bind before the
      // remaining lookups run.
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

      id = R.id.tv_04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new ActivityForgetPwBinding((ConstraintLayout) rootView, etCode, etPhone, etPw, etPw2,
          binding_titleBar, tv01, tv02, tv03, tv04, tvCode, tvSubmit, vLine, vLine2, vLine3, vLine4);
    }
    // Reached only through a break. For example, if et_code and et_phone are found but et_pw is
    // not, id still equals R.id.et_pw, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
