/*
 * Binds the popup_all_area layout to typed fields for its FrameLayout and RecyclerView. Both
 * inflate methods end in bind, which looks up each required child and throws before the
 * constructor runs if one is absent, so a built instance never holds a null view.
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

public final class PopupAllAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftFl;

  @NonNull
  public final RecyclerView rvLeft;

  private PopupAllAreaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout leftFl,
      @NonNull RecyclerView rvLeft) {
    this.rootView = rootView;
    this.leftFl = leftFl;
    this.rvLeft = rvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAllAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAllAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done
    // below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_all_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAllAreaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view; e.g. with
    // left_fl found but rv_left absent, the message ends in rv_left.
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

      return new PopupAllAreaBinding((ConstraintLayout) rootView, leftFl, rvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
