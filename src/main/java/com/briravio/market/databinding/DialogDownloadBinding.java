/*
 * Binds the dialog_download layout, exposing its ConstraintLayout root, a plain View line1 and two
 * TextViews as final fields. inflate builds the tree and delegates to bind, which looks up the
 * three children in order and returns a binding only when each one is found.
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

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCancel;

  /**
   * The field keeps the spelling of its tv_downlaod resource ID; renaming it means changing the
   * layout ID as well.
   */
  @NonNull
  public final TextView tvDownlaod;

  private DialogDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull TextView tvCancel, @NonNull TextView tvDownlaod) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvCancel = tvCancel;
    this.tvDownlaod = tvDownlaod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attachment is done by addView next and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving that view's ID in id for the message built after the
    // block.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Resolved only within this root, so other layouts' tv_cancel views are never returned.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_downlaod;
      TextView tvDownlaod = rootView.findViewById(id);
      if (tvDownlaod == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException.
      return new DialogDownloadBinding((ConstraintLayout) rootView, line1, tvCancel, tvDownlaod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so the message always names one missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
