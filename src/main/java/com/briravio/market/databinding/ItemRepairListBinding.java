/*
 * Wraps the item_repair_list layout, a ConstraintLayout root holding one ImageView and three
 * TextViews, which are exposed as final fields. Both inflate overloads end in bind. bind looks
 * each child up by id in a fixed order and builds the object only when all four are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemRepairListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOfflineName;

  @NonNull
  public final TextView tvTell;

  private ItemRepairListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvAddress, @NonNull TextView tvOfflineName, @NonNull TextView tvTell) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvOfflineName = tvOfflineName;
    this.tvTell = tvTell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply the root's layout
    // params without adding it. The add happens on the next line and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_repair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_offline_name;
      TextView tvOfflineName = rootView.findViewById(id);
      if (tvOfflineName == null) {
        break missingId;
      }

      id = R.id.tv_tell;
      TextView tvTell = rootView.findViewById(id);
      if (tvTell == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type makes
      // bind throw ClassCastException here.
      return new ItemRepairListBinding((ConstraintLayout) rootView, ivCover, tvAddress,
          tvOfflineName, tvTell);
    }
    // Reached only through a break, so id is the lookup that failed. For example, with tv_address
    // absent, getResourceName gives a package:type/entry string ending in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
