/*
 * Gives typed access to the RecyclerView and name text view of the item_confirm_order layout,
 * under a ConstraintLayout root. Inflation goes through bind, which resolves both ids and throws a
 * NullPointerException naming the first one not found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  private ItemConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failure names the missing one.
    int id;
    // rv_content is looked up before tv_name, so if both are absent only rv_content is reported.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemConfirmOrderBinding((ConstraintLayout) rootView, rvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
