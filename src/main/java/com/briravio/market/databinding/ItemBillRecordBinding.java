/*
 * Binds the item_bill_record layout, five TextViews under a ConstraintLayout root. inflate creates
 * the layout and hands its root to bind. bind looks the TextViews up by id in a fixed order and
 * builds the binding through the private constructor. The first absent id makes bind throw, so a
 * returned binding has every field set.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemBillRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so no argument here is null.
   */
  private ItemBillRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvBillType, @NonNull TextView tvDateTime, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBillType = tvBillType;
    this.tvDateTime = tvDateTime;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all five lookups; the root element must be a ConstraintLayout for the cast.
      return new ItemBillRecordBinding((ConstraintLayout) rootView, tvAmount, tvBillType,
          tvDateTime, tvDesc, tvTitle);
    }
    // id still holds the failing lookup's id: with tv_date_time missing, tv_amount and
    // tv_bill_type pass and the message names tv_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
