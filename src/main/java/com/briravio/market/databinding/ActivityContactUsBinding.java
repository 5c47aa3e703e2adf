/*
 * Binds the six views of the activity_contact_us layout to fields under a ConstraintLayout root.
 * Inflation ends in bind, which checks each id in order and builds the object only when all of
 * them are present; otherwise it throws, naming the first missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Stored as a plain View because only its presence and position matter to this binding; it
   * exposes no text or image API.
   */
  @NonNull
  public final View line01;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull View line01, @NonNull TextView tv01, @NonNull TextView tvAddress,
      @NonNull TextView tvPhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.line01 = line01;
    this.tv01 = tv01;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the root is added
    // afterwards, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains all six ids can be bound, but the root must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both tv_phone and tv_version are missing, the report names tv_phone, because lookups
      // stop at the first failure in this order.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_01;
      View line01 = rootView.findViewById(id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((ConstraintLayout) rootView, ivLogo, line01, tv01,
          tvAddress, tvPhone, tvVersion);
    }
    // getResourceName expands the numeric id into a package:id/name string, so the exception
    // message points straight at the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
