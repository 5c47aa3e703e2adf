/*
 * Inflates the dialog_agree layout, or binds one already inflated, and holds typed references to
 * twelve views found by id plus the root. Both inflate overloads end in bind(), which looks up
 * each view under the root in a fixed order. It returns an instance only when every lookup
 * succeeds, and otherwise throws naming the first missing id. All fields are final and set once by
 * the private constructor, so a binding never changes after bind() returns. getRoot() and clBg
 * return the same ConstraintLayout, because bind() takes clBg from the root itself rather than by
 * lookup.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a child view; see the cast at the start of bind().
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final RelativeLayout relAgreement;

  @NonNull
  public final RelativeLayout relSelect;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Typed only as View, so any subclass-specific call needs a cast by the caller.
   */
  @NonNull
  public final View v01;

  /**
   * Private, so instances come only from bind(), which has already confirmed every argument is
   * non-null. Nothing is checked again here.
   */
  private DialogAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivSelector, @NonNull WebView mWebView,
      @NonNull RelativeLayout relAgreement, @NonNull RelativeLayout relSelect,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv01, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRead,
      @NonNull TextView tvUserAgreement, @NonNull View v01) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivSelector = ivSelector;
    this.mWebView = mWebView;
    this.relAgreement = relAgreement;
    this.relSelect = relSelect;
    this.scrollView = scrollView;
    this.tv01 = tv01;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRead = tvRead;
    this.tvUserAgreement = tvUserAgreement;
    this.v01 = v01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root, which bind()
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.dialog_agree, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, yet attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the single error path below, with id still
    // holding the id that was not found. On success, the return inside the block skips that path.
    missingId: {
      // A non-ConstraintLayout root throws ClassCastException. A null rootView gets through the
      // cast and then fails at the first findViewById with NullPointerException.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_selector;
      // findViewById searches the root and all its descendants, so the view may sit at any depth
      // in the layout.
      ImageView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.m_web_view;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.rel_agreement;
      RelativeLayout relAgreement = rootView.findViewById(id);
      if (relAgreement == null) {
        break missingId;
      }

      id = R.id.rel_select;
      RelativeLayout relSelect = rootView.findViewById(id);
      if (relSelect == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.v_01;
      View v01 = rootView.findViewById(id);
      if (v01 == null) {
        break missingId;
      }

      // rootView and clBg are passed as the same instance, one as the root and one as the public
      // field.
      return new DialogAgreeBinding((ConstraintLayout) rootView, clBg, ivSelector, mWebView,
          relAgreement, relSelect, scrollView, tv01, tvAgree, tvCancel, tvPrivacyAgreement, tvRead,
          tvUserAgreement, v01);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Lookups stop at the first failure, so if m_web_view is missing, id holds R.id.m_web_view and
    // the ten later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
