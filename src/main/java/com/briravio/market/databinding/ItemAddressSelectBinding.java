/*
 * Wraps the item_address_select layout, a LinearLayout root with one text view, tvData. inflate
 * creates the tree and calls bind, which finds tv_data and returns the holder, or throws with its
 * resource name if it is absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  private ItemAddressSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root keeps no parent-based layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name it.
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAddressSelectBinding((LinearLayout) rootView, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
