/*
 * Holds typed references to the views of the activity_about_us layout, so callers reach each one
 * without looking it up. inflate builds the view tree and passes its root to bind. bind finds four
 * required children by id, wraps the title bar in its own binding, and stores them all in a new
 * instance. getRoot then returns the layout's root, for example to set as an activity's content
 * view.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareToUs;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shareToUs,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.shareToUs = shareToUs;
    this.titleBar = titleBar;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params that fit it. The view is added by hand below only when attachToParent is true, and in
    // that case parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and id is overwritten just before each one, so after a break it
    // names the first view that was missing.
    missingId: {
      id = R.id.share_to_us;
      TextView shareToUs = rootView.findViewById(id);
      if (shareToUs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its root view is wrapped in a
      // LayoutBaseTitleBarBinding rather than kept as a plain view.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, shareToUs, binding_titleBar,
          tvPrivacyAgreement, tvUserAgreement);
    }
    // getResourceName returns the package:id/entry form, so a missing tv_user_agreement shows up
    // as id/tv_user_agreement in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
