/*
 * Wraps the RelativeLayout at the root of the custom_switch_other layout and returns it from
 * getRoot(). It keeps no references to child views, so callers reach any children through
 * getRoot().
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class CustomSwitchOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomSwitchOtherBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of parent, while parent still supplies
    // its layout params. Attaching happens by hand, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_switch_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchOtherBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" before the cast. A root that is not a RelativeLayout
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomSwitchOtherBinding((RelativeLayout) rootView);
  }
}
