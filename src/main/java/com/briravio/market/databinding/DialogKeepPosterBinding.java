/*
 * Binds the dialog_keep_poster layout: a LinearLayout root, a ConstraintLayout share_layout and a
 * text view tv_keep. bind looks up share_layout first, then tv_keep, and returns a binding or
 * throws naming the missing one.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogKeepPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout nested under the root. It is a different view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView tvKeep;

  private DialogKeepPosterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView tvKeep) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.tvKeep = tvKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeepPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeepPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_keep_poster, parent, false);
    // With attachToParent true and a null parent this line throws, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeepPosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_layout;
      ConstraintLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = rootView.findViewById(id);
      if (tvKeep == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout's top element is a LinearLayout.
      return new DialogKeepPosterBinding((LinearLayout) rootView, shareLayout, tvKeep);
    }
    // Example: a layout lacking tv_keep yields a message ending in id/tv_keep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
