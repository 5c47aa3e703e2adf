/*
 * Holds typed references to the views of the activity_alipay_account_add layout: two text inputs,
 * a selection image inside a RelativeLayout, a title bar and two text views. inflate creates the
 * view tree and hands its root to bind. bind looks up each id in field order and builds an
 * instance only when all of them are found. Otherwise it throws, naming the first missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityAlipayAccountAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAliPayAccount;

  @NonNull
  public final EditText etAliPayName;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout relSelect;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvKeep;

  /**
   * Stores the references without checks, because bind calls it only after every lookup returned a
   * view.
   */
  private ActivityAlipayAccountAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAliPayAccount, @NonNull EditText etAliPayName,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout relSelect,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvDefault,
      @NonNull TextView tvKeep) {
    this.rootView = rootView;
    this.etAliPayAccount = etAliPayAccount;
    this.etAliPayName = etAliPayName;
    this.ivSelect = ivSelect;
    this.relSelect = relSelect;
    this.titleBar = titleBar;
    this.tvDefault = tvDefault;
    this.tvKeep = tvKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the view is added by hand below only when asked. A true
    // attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_alipay_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayAccountAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing id. For
    // example, if rel_select and tv_keep are both absent, rel_select is reported.
    missingId: {
      id = R.id.et_ali_pay_account;
      EditText etAliPayAccount = rootView.findViewById(id);
      if (etAliPayAccount == null) {
        break missingId;
      }

      id = R.id.et_ali_pay_name;
      EditText etAliPayName = rootView.findViewById(id);
      if (etAliPayName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rel_select;
      // findViewById casts to the declared type, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than taking the null branch.
      RelativeLayout relSelect = rootView.findViewById(id);
      if (relSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar's view is wrapped in a LayoutBaseTitleBarBinding.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = rootView.findViewById(id);
      if (tvKeep == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityAlipayAccountAddBinding((LinearLayout) rootView, etAliPayAccount,
          etAliPayName, ivSelect, relSelect, binding_titleBar, tvDefault, tvKeep);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/tv_keep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
