/*
 * Binds the item_customer_phone layout, whose LinearLayout root holds a single TextView looked up
 * by id. inflate produces the root, and bind turns it into the binding, failing at once if the
 * view is absent.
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

public final class ItemCustomerPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneNum;

  private ItemCustomerPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerPhoneBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants; with only one view there is no need for
    // a labeled block, and the id is used directly in the message.
    TextView tvPhoneNum = rootView.findViewById(R.id.tv_phone_num);
    if (tvPhoneNum == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_phone_num);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the supplied root is not a LinearLayout.
    return new ItemCustomerPhoneBinding((LinearLayout) rootView, tvPhoneNum);
  }
}
