/*
 * Gives typed, final references to the views of the activity_bind_phone layout, rooted in a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * ten ids in order, wraps the title bar view in its own binding, and builds the instance only when
 * every view was found; otherwise it throws with the missing id's name.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so binding a root of another class fails with a
   * ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View viewBg;

  /**
   * Private and positional: bind is the only caller and must pass the views in this order. Several
   * share the TextView or View type, so a swap would still compile.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvCode, @NonNull TextView tvLogin,
      @NonNull View vLine, @NonNull View vLine2, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates unattached, with the parent used only for layout params. Any attaching happens in
    // the addView below, and a true attachToRoot needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // If tv_code were missing, et_code, et_phone, the title bar, tv_01 and tv_02 are found first.
    // id then holds R.id.tv_code at the break, and the message names it.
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

      id = R.id.titleBar;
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

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etCode, etPhone,
          binding_titleBar, tv01, tv02, tvCode, tvLogin, vLine, vLine2, viewBg);
    }
    // getResourceName yields the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
