/*
 * Binds the dialog_change_nick_name layout, whose root is a ConstraintLayout, to six child views:
 * an EditText, two ImageViews, a LinearLayout and two TextViews. inflate() produces the tree and
 * defers to bind(), which looks up the six ids in declaration order. bind() returns only when all
 * are present. The object shares no state and is immutable after construction, so holding it keeps
 * the whole view tree reachable.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText under the root; this binding reads or writes none of its text itself.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBg;

  /**
   * The field name comes straight from the id title, unlike the tv-prefixed fields.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; bind() is the only caller and has already checked every argument.
   */
  private DialogChangeNickNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull LinearLayout llBg,
      @NonNull TextView title, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llBg = llBg;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot stays false so root is the
    // inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_change_nick_name, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNickNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here to the shared error path with id naming the absent view.
    missingId: {
      id = R.id.et_name;
      // findViewById returns null instead of throwing when the id is absent anywhere under
      // rootView, hence the check after each call.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException, and only after all six lookups pass.
      return new DialogChangeNickNameBinding((ConstraintLayout) rootView, etName, ivClose, ivCover,
          llBg, title, tvConfirm);
    }
    // The message uses the full resource name. If ll_bg is missing, the text ends with the name of
    // that id, and title and tv_confirm are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
