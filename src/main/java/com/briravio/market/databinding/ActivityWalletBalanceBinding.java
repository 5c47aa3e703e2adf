/*
 * Binds the wallet balance screen's layout to typed view fields, so callers reach its views
 * without repeated lookups. A caller either calls inflate, which builds
 * R.layout.activity_wallet_balance and passes the new root to bind, or calls bind directly on a
 * view tree it already has. bind searches for each required child by ID in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names it. When every child
 * is found, the private constructor stores each reference once in a final field, and getRoot
 * returns the outer FrameLayout.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityWalletBalanceBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the passed root to FrameLayout, so a tree whose root
   * is another type fails with ClassCastException, even when every child was found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout balanceShow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Not a bare view: bind passes the view found under R.id.title_bar to
   * LayoutBaseTitleBarBinding.bind, and the resulting binding is stored here.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalanceRecord;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTypeSelect;

  @NonNull
  public final TextView tvWithdrawalBalance;

  private ActivityWalletBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout balanceShow, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relTitle, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull LinearLayout topLayout,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvBalanceRecord,
      @NonNull TextView tvCash, @NonNull TextView tvTotalBalance, @NonNull TextView tvTypeSelect,
      @NonNull TextView tvWithdrawalBalance) {
    this.rootView = rootView;
    this.balanceShow = balanceShow;
    this.refreshLayout = refreshLayout;
    this.relTitle = relTitle;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvBalanceRecord = tvBalanceRecord;
    this.tvCash = tvCash;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTypeSelect = tvTypeSelect;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the returned
    // view is the layout root itself rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_wallet_balance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Only a run in which
    // all views are found reaches the return inside it.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that just
      // came back null. The error message then names that ID; for example, a missing tv_cash
      // leaves id at R.id.tv_cash.
      id = R.id.balance_show;
      ConstraintLayout balanceShow = rootView.findViewById(id);
      if (balanceShow == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_balance_record;
      TextView tvBalanceRecord = rootView.findViewById(id);
      if (tvBalanceRecord == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = rootView.findViewById(id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_type_select;
      TextView tvTypeSelect = rootView.findViewById(id);
      if (tvTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_balance;
      TextView tvWithdrawalBalance = rootView.findViewById(id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen child lookups have succeeded.
      return new ActivityWalletBalanceBinding((FrameLayout) rootView, balanceShow, refreshLayout,
          relTitle, rvContent, binding_titleBar, topLayout, tv, tv1, tvBalanceRecord, tvCash,
          tvTotalBalance, tvTypeSelect, tvWithdrawalBalance);
    }
    // Turns the numeric ID into its resource name so the exception reads as a name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
