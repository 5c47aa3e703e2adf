/*
 * Binds item_market, a ConstraintLayout root with a cover ImageView and name and price TextViews.
 * Both inflate overloads end in bind, which finds the three children once so callers can use the
 * fields directly.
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

public final class ItemMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemMarketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that the root, not the parent, reaches bind.
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up. A null result for iv_cover, tv_name or tv_price breaks out
    // with that ID ready for the exception message.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The unchecked cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ItemMarketBinding((ConstraintLayout) rootView, ivCover, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
