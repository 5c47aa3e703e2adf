/*
 * Binds the dialog_comment layout, whose root is a FrameLayout, to an EditText, a
 * ConstraintLayout, a plain View and a TextView. Both inflate forms end in bind(), which resolves
 * et_comment, layout_input, line and tv_send in that order. It fails on the first id not found
 * under the root. The instance is immutable, and getRoot() returns the same FrameLayout that
 * bind() received.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etComment;

  /**
   * A ConstraintLayout child; only the root is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout layoutInput;

  /**
   * Plain View; casting to a subclass is left to callers.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; only bind() builds instances, after every lookup has succeeded.
   */
  private DialogCommentBinding(@NonNull FrameLayout rootView, @NonNull EditText etComment,
      @NonNull ConstraintLayout layoutInput, @NonNull View line, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.layoutInput = layoutInput;
    this.line = line;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the FrameLayout root, which bind() casts.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one throw, with id holding the missing
    // resource.
    missingId: {
      id = R.id.et_comment;
      // Without a separate null check, a null rootView throws NullPointerException on this call.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type.
      return new DialogCommentBinding((FrameLayout) rootView, etComment, layoutInput, line, tvSend);
    }
    // If tv_send alone is missing, the first three lookups pass and the message names tv_send's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
