/*
 * Binds R.layout.layout_loading_view, a ConstraintLayout root, to its one required child, an
 * AVLoadingIndicatorView with id avi. inflate builds the tree and calls bind, which throws a
 * NullPointerException if avi is absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.briravio.market.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library indicator class, so the element with id avi must be that class or a
   * subclass.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  private LayoutLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi) {
    this.rootView = rootView;
    this.avi = avi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's LayoutParams only; addView below attaches it when asked, needing
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding((ConstraintLayout) rootView, avi);
    }
    // Only R.id.avi can be named here, as it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
