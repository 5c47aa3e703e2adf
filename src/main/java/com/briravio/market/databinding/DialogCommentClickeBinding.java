/*
 * Binds the dialog_comment_clicke layout: a ConstraintLayout root, three plain views line1, line2
 * and line3, and four TextViews. inflate() creates the tree, optionally attaches it, and passes it
 * to bind(). bind() looks up the seven ids in a fixed order, first the three lines and then
 * tv_answer, tv_close, tv_copy and tv_delete. The binding is built only when all seven exist, and
 * otherwise an exception names the first missing id. Fields are final and point into the view tree
 * held by getRoot().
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

public final class DialogCommentClickeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, like line2 and line3, so no subclass-specific API is available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private; bind() supplies all arguments, each already checked for null.
   */
  private DialogCommentClickeBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tvAnswer,
      @NonNull TextView tvClose, @NonNull TextView tvCopy, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvAnswer = tvAnswer;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentClickeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentClickeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind().
    View root = inflater.inflate(R.layout.dialog_comment_clicke, parent, false);
    if (attachToParent) {
      // Throws NullPointerException for a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentClickeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id set to the
    // failed lookup.
    missingId: {
      id = R.id.line1;
      // findViewById searches rootView and every descendant. A null result means the id is absent
      // from this tree.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all seven lookups and throws ClassCastException for
      // another root type.
      return new DialogCommentClickeBinding((ConstraintLayout) rootView, line1, line2, line3,
          tvAnswer, tvClose, tvCopy, tvDelete);
    }
    // Reports only the first absent id. If line2 is missing, the message names line2, and line3
    // and the four TextViews are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
