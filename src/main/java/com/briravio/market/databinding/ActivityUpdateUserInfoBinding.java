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
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Typed references to the views of activity_update_user_info. The private constructor is reached
 * only from bind, after all six views have been found.
 */
public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityUpdateUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickName, @NonNull EditText etSign, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlHead, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.etSign = etSign;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is handled separately so it
    // happens at most once.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = rootView.findViewById(id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // title_bar is the root of an included layout. It is looked up like any other view before
      // being wrapped.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Fields inside the title bar are reached through this nested binding, not through this
      // class.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUpdateUserInfoBinding((LinearLayout) rootView, etNickName, etSign, ivHead,
          rlHead, binding_titleBar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
