/*
 * Wraps the item_customer_inner layout, whose RelativeLayout root holds one text view, tv_problem.
 * bind looks it up and throws a NullPointerException naming the id if it is absent. Both inflate
 * overloads go through bind.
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

public final class ItemCustomerInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvProblem;

  private ItemCustomerInnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInnerBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the throw below can report it by resource name.
    int id;
    missingId: {
      id = R.id.tv_problem;
      TextView tvProblem = (TextView) rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ItemCustomerInnerBinding((RelativeLayout) rootView, tvProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
