/*
 * Binds the popup_all_classify layout to typed fields: a FrameLayout and two RecyclerViews.
 * Inflation goes through bind, as does a root the caller inflated itself, and bind returns an
 * instance only after all three children are found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class PopupAllClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftFl;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  private PopupAllClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout leftFl, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.leftFl = leftFl;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAllClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAllClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_all_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAllClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order left_fl, rv_left, rv_right and stop at the first one missing; if
    // two are absent, only the earlier one is named in the exception.
    missingId: {
      id = R.id.left_fl;
      FrameLayout leftFl = rootView.findViewById(id);
      if (leftFl == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new PopupAllClassifyBinding((ConstraintLayout) rootView, leftFl, rvLeft, rvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
