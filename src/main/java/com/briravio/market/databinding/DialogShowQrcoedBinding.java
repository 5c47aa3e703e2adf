/*
 * Inflates the dialog_show_qrcoed layout, whose root is a FrameLayout, and keeps a reference to
 * the single ImageView inside it. inflate builds the tree and calls bind. bind finds the ImageView
 * by ID and throws a NullPointerException with that ID's resource name if it is missing, so every
 * instance holds both views.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogShowQrcoedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  private DialogShowQrcoedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowQrcoedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a root that is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowQrcoedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView branch below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_qrcoed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowQrcoedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogShowQrcoedBinding((FrameLayout) rootView, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
