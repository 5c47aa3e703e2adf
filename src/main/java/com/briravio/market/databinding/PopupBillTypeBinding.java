/*
 * Binds the popup_bill_type layout to typed fields: a RelativeLayout, five TextViews and a plain
 * View. The static inflate methods and bind form a single path in which bind checks all seven
 * children in declaration order and builds the instance only when each is found; otherwise it
 * throws a NullPointerException naming the first missing resource. getRoot hands back the
 * LinearLayout root that holds them all.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class PopupBillTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relCommission;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvMerchantCommission;

  @NonNull
  public final TextView tvStarCommission;

  /**
   * Typed as a plain View, so any widget carrying the view_line id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewLine;

  private PopupBillTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relCommission, @NonNull TextView tvAllType,
      @NonNull TextView tvCashMoney, @NonNull TextView tvDestroy,
      @NonNull TextView tvMerchantCommission, @NonNull TextView tvStarCommission,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.relCommission = relCommission;
    this.tvAllType = tvAllType;
    this.tvCashMoney = tvCashMoney;
    this.tvDestroy = tvDestroy;
    this.tvMerchantCommission = tvMerchantCommission;
    this.tvStarCommission = tvStarCommission;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBillTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each id only has to appear
      // somewhere in the inflated tree, not as a direct child of the root.
      id = R.id.rel_commission;
      RelativeLayout relCommission = rootView.findViewById(id);
      if (relCommission == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = rootView.findViewById(id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView tvCashMoney = rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_destroy;
      TextView tvDestroy = rootView.findViewById(id);
      if (tvDestroy == null) {
        break missingId;
      }

      id = R.id.tv_merchant_commission;
      TextView tvMerchantCommission = rootView.findViewById(id);
      if (tvMerchantCommission == null) {
        break missingId;
      }

      id = R.id.tv_star_commission;
      TextView tvStarCommission = rootView.findViewById(id);
      if (tvStarCommission == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast fixes the root type; a layout whose root is another class throws
      // ClassCastException even after all seven lookups succeed.
      return new PopupBillTypeBinding((LinearLayout) rootView, relCommission, tvAllType,
          tvCashMoney, tvDestroy, tvMerchantCommission, tvStarCommission, viewLine);
    }
    // getResourceName turns the int id into a "package:type/entry" string, so e.g. a missing
    // tv_destroy yields a message ending in "id/tv_destroy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
