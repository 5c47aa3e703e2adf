/*
 * Gives typed, final references to the views of the activity_balance_cash layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and delegate to bind. bind checks thirteen
 * ids in order, wraps the included title bar in its own binding, and only then builds the
 * instance. The first id not found aborts with an exception naming it.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityBalanceCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCashAmount;

  /**
   * Only the EditText reference is kept; this class attaches no listeners or input rules to it.
   */
  @NonNull
  public final EditText etAmountMoney;

  /**
   * Wraps the view under R.id.titleBar; its inner views are reached through this nested binding,
   * not through fields here.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAllCash;

  @NonNull
  public final TextView tvCashMoneyTitle;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvEnsureCash;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityBalanceCashBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCashAmount, @NonNull EditText etAmountMoney,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAccountType, @NonNull TextView tvAllCash,
      @NonNull TextView tvCashMoneyTitle, @NonNull TextView tvCashTitle,
      @NonNull TextView tvEnsureCash, @NonNull TextView tvName, @NonNull TextView tvSign,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.addCashAmount = addCashAmount;
    this.etAmountMoney = etAmountMoney;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountType = tvAccountType;
    this.tvAllCash = tvAllCash;
    this.tvCashMoneyTitle = tvCashMoneyTitle;
    this.tvCashTitle = tvCashTitle;
    this.tvEnsureCash = tvEnsureCash;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become params for
    // that parent type while keeping the return value the layout root.
    View root = inflater.inflate(R.layout.activity_balance_cash, parent, false);
    // Requires a non-null parent here, as addView is called on it without a check.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceCashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run top to bottom and stop at the first miss. If et_amount_money were absent,
    // add_cash_amount is found, id holds R.id.et_amount_money when the break happens, and the
    // title bar is never bound.
    missingId: {
      id = R.id.add_cash_amount;
      RelativeLayout addCashAmount = rootView.findViewById(id);
      if (addCashAmount == null) {
        break missingId;
      }

      id = R.id.et_amount_money;
      EditText etAmountMoney = rootView.findViewById(id);
      if (etAmountMoney == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_all_cash;
      TextView tvAllCash = rootView.findViewById(id);
      if (tvAllCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_money_title;
      TextView tvCashMoneyTitle = rootView.findViewById(id);
      if (tvCashMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = rootView.findViewById(id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_ensure_cash;
      TextView tvEnsureCash = rootView.findViewById(id);
      if (tvEnsureCash == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view. The arguments are positional, so
      // their order must match the constructor's parameters.
      return new ActivityBalanceCashBinding((LinearLayout) rootView, addCashAmount, etAmountMoney,
          binding_titleBar, topLayout, tvAccountNum, tvAccountType, tvAllCash, tvCashMoneyTitle,
          tvCashTitle, tvEnsureCash, tvName, tvSign, tvTotalAmount);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
