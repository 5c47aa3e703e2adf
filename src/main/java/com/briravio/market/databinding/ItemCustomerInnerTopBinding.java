/*
 * Wraps the item_customer_inner_top layout, whose root is a single TextView. The root and tvTag
 * end up as the same object, so bind does no child lookup and cannot report a missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemCustomerInnerTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemCustomerInnerTopBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInnerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInnerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_inner_top, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInnerTopBinding bind(@NonNull View rootView) {
    // Checks the argument directly and throws NullPointerException with the message rootView,
    // since there is no id lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag view.
    TextView tvTag = (TextView) rootView;

    // Casting a root that is not a TextView throws ClassCastException; otherwise both fields refer
    // to that one view.
    return new ItemCustomerInnerTopBinding((TextView) rootView, tvTag);
  }
}
