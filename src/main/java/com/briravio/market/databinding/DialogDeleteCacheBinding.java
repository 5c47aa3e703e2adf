/*
 * Binds the dialog_delete_cache layout, holding its RelativeLayout root, a plain View named
 * lineView and three TextViews in final fields. inflate builds the tree and defers to bind, which
 * finds the four children in order and either returns a complete binding or throws naming the
 * first missing ID.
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

public final class DialogDeleteCacheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no TextView or layout-specific methods from this field
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTips;

  private DialogDeleteCacheBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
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
  public static DialogDeleteCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false lets the parent supply layout params while addView below
    // performs any attachment; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_delete_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCacheBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The result is cast to TextView on assignment; if tv_cancel names a view of another class,
      // ClassCastException is thrown instead of the missing-view error.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogDeleteCacheBinding((RelativeLayout) rootView, lineView, tvCancel, tvEnsure,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always names one concrete missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
