/*
 * Binds the item_refund_layout layout. inflate produces the tree and bind finds the single tv_info
 * text view under the RelativeLayout root, then builds the holder. If the view is absent, it
 * throws a NullPointerException naming the missing ID.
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

public final class ItemRefundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInfo;

  /**
   * The constructor is private and called only from bind, once tvInfo has been found.
   */
  private ItemRefundLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. The view is attached by addView when
    // the flag is true, which makes a null parent invalid in that case.
    View root = inflater.inflate(R.layout.item_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The search covers only this root and its descendants.
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        id = R.id.tv_info;
        break missingId;
      }
      // A root of any class other than RelativeLayout throws ClassCastException at this cast.
      return new ItemRefundLayoutBinding((RelativeLayout) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
