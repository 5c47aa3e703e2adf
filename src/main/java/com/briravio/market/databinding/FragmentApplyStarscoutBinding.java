/*
 * Exposes as final fields the twelve child views of a layout rooted in a FrameLayout: three edit
 * texts, two image views, a RecyclerView, a LinearLayout and five text views. Inflating goes
 * through the three-argument inflate, which always ends in bind. bind resolves each child by ID in
 * a fixed order and returns the binding only when all twelve are present; otherwise it throws,
 * naming the first missing ID. The fields are assigned once in the private constructor and never
 * change.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class FragmentApplyStarscoutBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLoadingStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentApplyStarscoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInviteCode, @NonNull EditText etName, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivAddPicture, @NonNull ImageView ivBackBtn,
      @NonNull RecyclerView rvContent, @NonNull LinearLayout submitLayout,
      @NonNull TextView tvInviteCode, @NonNull TextView tvLoadingStatus, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivAddPicture = ivAddPicture;
    this.ivBackBtn = ivBackBtn;
    this.rvContent = rvContent;
    this.submitLayout = submitLayout;
    this.tvInviteCode = tvInviteCode;
    this.tvLoadingStatus = tvLoadingStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyStarscoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyStarscoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_apply_starscout, parent, false);
    // With this flag true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyStarscoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every null result jumps past the return to the shared error path below, carrying the ID last
    // stored in id.
    missingId: {
      id = R.id.et_invite_code;
      // The EditText lookups are typed, so a view with this ID that is not an EditText makes the
      // assignment throw ClassCastException rather than break.
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_add_picture;
      ImageView ivAddPicture = rootView.findViewById(id);
      if (ivAddPicture == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      // Worked case: if all five views before this one exist but rv_content does not, id is
      // R.id.rv_content at the break and the error names it.
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_loading_status;
      TextView tvLoadingStatus = rootView.findViewById(id);
      if (tvLoadingStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All twelve were found, but the root itself must still be a FrameLayout or this cast throws
      // ClassCastException.
      return new FragmentApplyStarscoutBinding((FrameLayout) rootView, etInviteCode, etName,
          etPhoneNumber, ivAddPicture, ivBackBtn, rvContent, submitLayout, tvInviteCode,
          tvLoadingStatus, tvName, tvPhone, tvSubmit);
    }
    // Converts the failed ID to its resource name; an ID with no resource makes this throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
