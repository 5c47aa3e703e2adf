/*
 * Wraps the activity_root layout, whose root is a ConstraintLayout. No child views are looked up,
 * so bind only checks the root and casts it.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // With no child lookups to trip over a null root, this check is what makes a null view fail
    // here. A null would otherwise pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRootBinding((ConstraintLayout) rootView);
  }
}
