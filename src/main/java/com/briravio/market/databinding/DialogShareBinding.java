/*
 * Inflates the dialog_share layout and keeps its root ConstraintLayout together with four
 * TextViews and one plain View. inflate builds the tree and passes it to bind. bind confirms each
 * of the five children exists before calling the private constructor, so a returned instance never
 * holds a null view. A missing child stops bind with a NullPointerException that names its ID.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvWx;

  /**
   * Declared as a plain View, so any widget with the v_line ID passes the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, with bind as its only caller. Parameters follow the same alphabetical order as the
   * lookups there.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvKeep, @NonNull TextView tvMoments, @NonNull TextView tvWx,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvKeep = tvKeep;
    this.tvMoments = tvMoments;
    this.tvWx = tvWx;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent. The
    // addView branch below attaches it, and that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // Each lookup searches all descendants of rootView and casts to the local's type. A wrong
      // type at this ID throws ClassCastException rather than taking the missing-view path.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = rootView.findViewById(id);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.tv_moments;
      TextView tvMoments = rootView.findViewById(id);
      if (tvMoments == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. A different root type fails this cast.
      return new DialogShareBinding((ConstraintLayout) rootView, tvCancel, tvKeep, tvMoments, tvWx,
          vLine);
    }
    // Names the missing view in the message, e.g. "com.briravio.market:id/tv_wx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
