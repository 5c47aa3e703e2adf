package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Typed references to the views of activity_update_pw. Only bind can create an instance, and it
 * first checks that all ten views exist, so no field is ever null.
 */
public final class ActivityUpdatePwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPw;

  @NonNull
  public final EditText etNewPw2;

  @NonNull
  public final EditText etOldPw;

  @NonNull
  public final ImageView ivHint1;

  @NonNull
  public final ImageView ivHint2;

  @NonNull
  public final ImageView ivHint3;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private ActivityUpdatePwBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPw,
      @NonNull EditText etNewPw2, @NonNull EditText etOldPw, @NonNull ImageView ivHint1,
      @NonNull ImageView ivHint2, @NonNull ImageView ivHint3, @NonNull TextView tvUpdate,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.etNewPw = etNewPw;
    this.etNewPw2 = etNewPw2;
    this.etOldPw = etOldPw;
    this.ivHint1 = ivHint1;
    this.ivHint2 = ivHint2;
    this.ivHint3 = ivHint3;
    this.tvUpdate = tvUpdate;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params resolve against the
    // parent without adding it twice.
    View root = inflater.inflate(R.layout.activity_update_pw, parent, false);
    // A null parent is only valid when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The check order decides which id is reported when several are missing: et_new_pw is checked
    // first and v_line3 last.
    missingId: {
      id = R.id.et_new_pw;
      // findViewById searches the whole tree under rootView. If a view with this id exists but is
      // not an EditText, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      EditText etNewPw = rootView.findViewById(id);
      if (etNewPw == null) {
        break missingId;
      }

      id = R.id.et_new_pw2;
      EditText etNewPw2 = rootView.findViewById(id);
      if (etNewPw2 == null) {
        break missingId;
      }

      id = R.id.et_old_pw;
      EditText etOldPw = rootView.findViewById(id);
      if (etOldPw == null) {
        break missingId;
      }

      id = R.id.iv_hint1;
      ImageView ivHint1 = rootView.findViewById(id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R.id.iv_hint2;
      ImageView ivHint2 = rootView.findViewById(id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.iv_hint3;
      ImageView ivHint3 = rootView.findViewById(id);
      if (ivHint3 == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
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

      // The root must be a LinearLayout, or this cast fails after all the lookups have succeeded.
      return new ActivityUpdatePwBinding((LinearLayout) rootView, etNewPw, etNewPw2, etOldPw,
          ivHint1, ivHint2, ivHint3, tvUpdate, vLine1, vLine2, vLine3);
    }
    // The message carries the full resource name, for example "package:id/et_old_pw", rather than
    // the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
