/*
 * Holds typed references to the views of the activity_add_invoice_title layout: six text inputs, a
 * selection image inside a RelativeLayout, a title bar, a ConstraintLayout and several text views.
 * inflate creates the view tree and passes its root to bind. bind checks each required id in turn
 * and builds an instance only when all of them resolve. Otherwise it throws, naming the first id
 * that failed, and the caller must call bind or inflate again on a complete layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Instances exist only through bind or inflate, since the constructor is private. Every public
 * field is final and non-null once built.
 */
public final class ActivityAddInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccountNum;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBusinessAddress;

  @NonNull
  public final EditText etBusinessPhone;

  @NonNull
  public final EditText etDueNum;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout relSelect;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBusinessAddress;

  /**
   * The field is typed as ConstraintLayout even though its name starts with tv, so the view with
   * this id must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout tvBusinessLayout;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvDueTitle;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvKeepBtn;

  @NonNull
  public final TextView tvSetDefault;

  /**
   * Stores the references exactly as bind found them, without checking them again, since bind
   * reaches this call only after every lookup succeeded.
   */
  private ActivityAddInvoiceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountNum, @NonNull EditText etBankName,
      @NonNull EditText etBusinessAddress, @NonNull EditText etBusinessPhone,
      @NonNull EditText etDueNum, @NonNull EditText etInvoiceTitle, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout relSelect, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAccountNum, @NonNull TextView tvBankName,
      @NonNull TextView tvBusinessAddress, @NonNull ConstraintLayout tvBusinessLayout,
      @NonNull TextView tvBusinessPhone, @NonNull TextView tvDueTitle,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvKeepBtn,
      @NonNull TextView tvSetDefault) {
    this.rootView = rootView;
    this.etAccountNum = etAccountNum;
    this.etBankName = etBankName;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessPhone = etBusinessPhone;
    this.etDueNum = etDueNum;
    this.etInvoiceTitle = etInvoiceTitle;
    this.ivSelect = ivSelect;
    this.relSelect = relSelect;
    this.titleBar = titleBar;
    this.tvAccountNum = tvAccountNum;
    this.tvBankName = tvBankName;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessLayout = tvBusinessLayout;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvDueTitle = tvDueTitle;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvKeepBtn = tvKeepBtn;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent layout params until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent only lets the inflater build matching layout
    // params, and the view is attached by hand below when requested. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInvoiceTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the failing view. For
    // example, if et_bank_name and tv_keep_btn are both absent, only et_bank_name is reported,
    // because it is checked first.
    missingId: {
      id = R.id.et_account_num;
      EditText etAccountNum = rootView.findViewById(id);
      if (etAccountNum == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_business_address;
      EditText etBusinessAddress = rootView.findViewById(id);
      if (etBusinessAddress == null) {
        break missingId;
      }

      id = R.id.et_business_phone;
      EditText etBusinessPhone = rootView.findViewById(id);
      if (etBusinessPhone == null) {
        break missingId;
      }

      id = R.id.et_due_num;
      EditText etDueNum = rootView.findViewById(id);
      if (etDueNum == null) {
        break missingId;
      }

      id = R.id.et_invoice_title;
      EditText etInvoiceTitle = rootView.findViewById(id);
      if (etInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // findViewById casts its result to the declared type. A view with this id of another class
      // throws ClassCastException here instead of reaching the null check.
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rel_select;
      // The selection container must be a RelativeLayout or one of its subclasses, for the same
      // reason.
      RelativeLayout relSelect = rootView.findViewById(id);
      if (relSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own LayoutBaseTitleBarBinding rather than stored
      // as a bare view.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_account_num;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_business_address;
      TextView tvBusinessAddress = rootView.findViewById(id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_layout;
      ConstraintLayout tvBusinessLayout = rootView.findViewById(id);
      if (tvBusinessLayout == null) {
        break missingId;
      }

      id = R.id.tv_business_phone;
      TextView tvBusinessPhone = rootView.findViewById(id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tv_due_title;
      TextView tvDueTitle = rootView.findViewById(id);
      if (tvDueTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = rootView.findViewById(id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_keep_btn;
      TextView tvKeepBtn = rootView.findViewById(id);
      if (tvKeepBtn == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = rootView.findViewById(id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, even
      // though every child was found.
      return new ActivityAddInvoiceTitleBinding((LinearLayout) rootView, etAccountNum, etBankName,
          etBusinessAddress, etBusinessPhone, etDueNum, etInvoiceTitle, ivSelect, relSelect,
          binding_titleBar, tvAccountNum, tvBankName, tvBusinessAddress, tvBusinessLayout,
          tvBusinessPhone, tvDueTitle, tvInvoiceTitle, tvKeepBtn, tvSetDefault);
    }
    // The message carries the full resource name in package:id/entry form, which is readable where
    // a bare integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
