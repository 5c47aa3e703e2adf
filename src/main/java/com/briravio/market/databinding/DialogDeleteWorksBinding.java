/*
 * Binds the dialog_delete_works layout, keeping its RelativeLayout root, two plain Views and three
 * TextViews in final fields. inflate creates the view tree and hands it to bind, which resolves
 * the five children in declaration order and builds the binding only when all are present; the
 * first absent one ends the lookup with an exception naming its ID.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogDeleteWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  /**
   * Like lineView, this is only a View, so setting anything beyond View properties needs a cast.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvEnsureBtn;

  @NonNull
  public final TextView tvTipsShow;

  /**
   * Private; bind is the sole caller, so every field is a view already checked for null.
   */
  private DialogDeleteWorksBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull View lineView1, @NonNull TextView tvCancelBtn, @NonNull TextView tvEnsureBtn,
      @NonNull TextView tvTipsShow) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.tvCancelBtn = tvCancelBtn;
    this.tvEnsureBtn = tvEnsureBtn;
    this.tvTipsShow = tvTipsShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, and it needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_delete_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteWorksBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is lineView, lineView1, tvCancelBtn, tvEnsureBtn, tvTipsShow; if, say,
    // line_view1 is absent, id holds line_view1 and the three TextView lookups are skipped.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_ensure_btn;
      TextView tvEnsureBtn = rootView.findViewById(id);
      if (tvEnsureBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips_show;
      // Cast to TextView on assignment, so a view of another class under tv_tips_show throws
      // ClassCastException.
      TextView tvTipsShow = rootView.findViewById(id);
      if (tvTipsShow == null) {
        break missingId;
      }

      // Requires a RelativeLayout root or the cast throws ClassCastException.
      return new DialogDeleteWorksBinding((RelativeLayout) rootView, lineView, lineView1,
          tvCancelBtn, tvEnsureBtn, tvTipsShow);
    }
    // getResourceName converts the stored numeric ID into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
