/*
 * Binds the dialog_confirm_receipt layout: a ConstraintLayout root, an ImageView, four TextViews
 * and a plain View. The inflate overloads end in bind(), which resolves iv_image, tv01, tv02,
 * tv_cancel, tv_confirm and v_line in order. It returns an immutable binding or throws naming the
 * first id it cannot find. The ids R.id.tv01 and R.id.tv02 are distinct from R.id.tv_01 used by
 * DialogAgreeBinding, so the underscore matters when editing the layout.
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

public final class DialogConfirmReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Plain View; callers cast if they need a subclass.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; only bind() calls it, after verifying each argument.
   */
  private DialogConfirmReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, even when attaching is
    // requested.
    View root = inflater.inflate(R.layout.dialog_confirm_receipt, parent, false);
    if (attachToParent) {
      // Attaching by hand throws NullPointerException when parent is null and attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All failed lookups exit the block to one throw, carrying the failing id in id.
    missingId: {
      id = R.id.iv_image;
      // No separate null check on rootView, so a null argument throws NullPointerException on this
      // first call.
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Looks up R.id.tv01 with no underscore. Renaming it in the layout makes this lookup fail
      // and the message name tv01.
      id = R.id.tv01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException only after all six lookups succeed.
      return new DialogConfirmReceiptBinding((ConstraintLayout) rootView, ivImage, tv01, tv02,
          tvCancel, tvConfirm, vLine);
    }
    // The message carries the resource name of the first absent view only, since later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
