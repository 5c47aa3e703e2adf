/*
 * Binds the popup_distance_select layout, a LinearLayout root holding three TextViews, to typed
 * fields. Both inflate overloads finish in bind, which resolves tv_price_high, tv_sale_high and
 * tv_sale_low in that order and either returns a complete instance or throws naming the first one
 * absent.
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

public final class PopupDistanceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceHigh;

  @NonNull
  public final TextView tvSaleHigh;

  @NonNull
  public final TextView tvSaleLow;

  private PopupDistanceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPriceHigh, @NonNull TextView tvSaleHigh, @NonNull TextView tvSaleLow) {
    this.rootView = rootView;
    this.tvPriceHigh = tvPriceHigh;
    this.tvSaleHigh = tvSaleHigh;
    this.tvSaleLow = tvSaleLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDistanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDistanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the only attaching done is the addView call below, and it happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_distance_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDistanceSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id reached at the break is still readable when the
    // error message is built after it.
    int id;
    missingId: {
      id = R.id.tv_price_high;
      TextView tvPriceHigh = rootView.findViewById(id);
      if (tvPriceHigh == null) {
        break missingId;
      }

      id = R.id.tv_sale_high;
      TextView tvSaleHigh = rootView.findViewById(id);
      if (tvSaleHigh == null) {
        break missingId;
      }

      id = R.id.tv_sale_low;
      TextView tvSaleLow = rootView.findViewById(id);
      if (tvSaleLow == null) {
        break missingId;
      }

      // Every field is non-null once this constructor runs, since each of the three lookups above
      // has already passed its null check.
      return new PopupDistanceSelectBinding((LinearLayout) rootView, tvPriceHigh, tvSaleHigh,
          tvSaleLow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
