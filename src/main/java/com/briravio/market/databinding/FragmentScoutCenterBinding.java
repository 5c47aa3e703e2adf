/*
 * Wraps the fragment_scout_center layout and exposes twelve child views: two RelativeLayouts, a
 * LinearLayout, a plain View and eight TextViews. bind resolves them one by one against the root
 * and constructs the holder only when every lookup succeeds, so a constructed instance never has a
 * null field. Both inflate overloads end in bind, so the same checks apply however the tree was
 * created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class FragmentScoutCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fgdggd;

  @NonNull
  public final RelativeLayout relPart2;

  @NonNull
  public final LinearLayout starCenter;

  /**
   * Typed as plain View, so any view class carrying top_view satisfies the lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPart1;

  @NonNull
  public final TextView tvPart2;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRecordTitle1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayAmount;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, so instances come only from bind, which guarantees all twelve arguments are non-null.
   */
  private FragmentScoutCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fgdggd, @NonNull RelativeLayout relPart2,
      @NonNull LinearLayout starCenter, @NonNull View topView, @NonNull TextView tvOrderCount,
      @NonNull TextView tvPart1, @NonNull TextView tvPart2, @NonNull TextView tvRecordTitle,
      @NonNull TextView tvRecordTitle1, @NonNull TextView tvTitle, @NonNull TextView tvTodayAmount,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.fgdggd = fgdggd;
    this.relPart2 = relPart2;
    this.starCenter = starCenter;
    this.topView = topView;
    this.tvOrderCount = tvOrderCount;
    this.tvPart1 = tvPart1;
    this.tvPart2 = tvPart2;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRecordTitle1 = tvRecordTitle1;
    this.tvTitle = tvTitle;
    this.tvTodayAmount = tvTodayAmount;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoutCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoutCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scout_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoutCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed below and stop at the first failure. A layout missing
    // several IDs therefore reports only the earliest of them, for example fgdggd before
    // rel_part2.
    missingId: {
      id = R.id.fgdggd;
      RelativeLayout fgdggd = rootView.findViewById(id);
      if (fgdggd == null) {
        break missingId;
      }

      id = R.id.rel_part2;
      RelativeLayout relPart2 = rootView.findViewById(id);
      if (relPart2 == null) {
        break missingId;
      }

      id = R.id.star_center;
      LinearLayout starCenter = rootView.findViewById(id);
      if (starCenter == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      // findViewById is generic, so each assignment casts to the declared field type. A child with
      // a matching ID but another class raises ClassCastException rather than reaching the null
      // check.
      TextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_part1;
      TextView tvPart1 = rootView.findViewById(id);
      if (tvPart1 == null) {
        break missingId;
      }

      id = R.id.tv_part2;
      TextView tvPart2 = rootView.findViewById(id);
      if (tvPart2 == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_title1;
      TextView tvRecordTitle1 = rootView.findViewById(id);
      if (tvRecordTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_amount;
      TextView tvTodayAmount = rootView.findViewById(id);
      if (tvTodayAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = rootView.findViewById(id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new FragmentScoutCenterBinding((ConstraintLayout) rootView, fgdggd, relPart2,
          starCenter, topView, tvOrderCount, tvPart1, tvPart2, tvRecordTitle, tvRecordTitle1,
          tvTitle, tvTodayAmount, tvWalletBalance);
    }
    // getResourceName turns the stored numeric ID back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
