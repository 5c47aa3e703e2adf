/*
 * Binds the dialog_delete_search layout into final fields: a RelativeLayout root, a plain View
 * lineView and three TextViews. It looks up the same four IDs as DialogDeleteCacheBinding but
 * inflates a different layout resource. inflate creates the tree and calls bind, which returns a
 * binding only when every child is found.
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

public final class DialogDeleteSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so only bind can create an instance, after it has checked every view for null.
   */
  private DialogDeleteSearchBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull TextView tvCancel, @NonNull TextView tvEnsure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is left to addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSearchBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to its ID; the lookups after it are skipped and the
    // constructor is never reached.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      // findViewById searches only within this rootView, so an ID shared with other layouts still
      // resolves to this layout's own view.
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new DialogDeleteSearchBinding((RelativeLayout) rootView, lineView, tvCancel, tvEnsure,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
