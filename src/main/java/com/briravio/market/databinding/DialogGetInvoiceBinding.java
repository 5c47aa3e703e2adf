/*
 * Binds the dialog_get_invoice layout, whose root is a LinearLayout, to its two views, et_email
 * and tv_ensure_btn. bind looks them up in that order and returns a binding, or throws naming the
 * first one not found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogGetInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvEnsureBtn;

  private DialogGetInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull TextView tvEnsureBtn) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvEnsureBtn = tvEnsureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_invoice, parent, false);
    // Adding the root by hand after inflating with attach false still keeps the layout params that
    // were derived from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_ensure_btn;
      TextView tvEnsureBtn = rootView.findViewById(id);
      if (tvEnsureBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new DialogGetInvoiceBinding((LinearLayout) rootView, etEmail, tvEnsureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
