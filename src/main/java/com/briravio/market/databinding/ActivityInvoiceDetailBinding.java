/*
 * Binds the invoice-detail layout's required views to typed public fields, so callers can reach
 * them without their own lookups. Both inflate methods end in bind, and callers holding an already
 * inflated root can call bind directly. bind looks up 28 ids in a fixed order inside one labeled
 * block. The first id with no matching view aborts the remaining lookups and becomes a
 * NullPointerException naming that id. The private constructor runs only when every lookup
 * succeeds, and an instance holds nothing but these final references.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed RelativeLayout because bind casts the root it is given
   * to that class. A root of any other class fails with ClassCastException at that cast, even
   * after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * This field is a nested binding, not a view. bind builds it from the subtree found under
   * title_bar.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankNumberId;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDueNum;

  @NonNull
  public final TextView tvDueTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvGetAgain;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTitle;

  /**
   * This is a separate view from tvInvoiceTitle, bound to tv_invoice_titles. Both ids must be
   * present.
   */
  @NonNull
  public final TextView tvInvoiceTitles;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. Each
   * instance therefore carries a full set of references.
   */
  private ActivityInvoiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvBankName, @NonNull TextView tvBankNumber,
      @NonNull TextView tvBankNumberId, @NonNull TextView tvBusinessAddress,
      @NonNull TextView tvBusinessPhone, @NonNull TextView tvContentTitle,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDetailTitle, @NonNull TextView tvDueNum,
      @NonNull TextView tvDueTitle, @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvGetAgain, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvInvoiceTitles,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvOpenBank, @NonNull TextView tvPhone,
      @NonNull TextView tvReceiveInfo, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankNumberId = tvBankNumberId;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvContentTitle = tvContentTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDueNum = tvDueNum;
    this.tvDueTitle = tvDueTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGetAgain = tvGetAgain;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceTitles = tvInvoiceTitles;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOpenBank = tvOpenBank;
    this.tvPhone = tvPhone;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so it is the inflated layout root and not any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It therefore returns the layout's own root, which
    // bind searches and casts. Attaching here would make it return the parent instead. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block with id still set to the id that failed. The success
    // path returns from inside the block, so the code after it runs only on a failure.
    missingId: {
      id = R.id.rv_content;
      // findViewById checks rootView itself and then its descendants, so a matching id anywhere in
      // the tree satisfies the lookup.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is fetched as a plain View. The stored value is the binding that
      // LayoutBaseTitleBarBinding.bind builds from it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // For example, if tv_bank_name is absent, the three earlier lookups pass and id holds
      // R.id.tv_bank_name at the break. The exception then names that id, and tv_bank_number and
      // every later id are never looked up.
      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_number_id;
      TextView tvBankNumberId = rootView.findViewById(id);
      if (tvBankNumberId == null) {
        break missingId;
      }

      id = R.id.tv_business_address;
      TextView tvBusinessAddress = rootView.findViewById(id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_phone;
      TextView tvBusinessPhone = rootView.findViewById(id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_due_num;
      TextView tvDueNum = rootView.findViewById(id);
      if (tvDueNum == null) {
        break missingId;
      }

      id = R.id.tv_due_title;
      TextView tvDueTitle = rootView.findViewById(id);
      if (tvDueTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_again;
      TextView tvGetAgain = rootView.findViewById(id);
      if (tvGetAgain == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = rootView.findViewById(id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = rootView.findViewById(id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = rootView.findViewById(id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = rootView.findViewById(id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_titles;
      TextView tvInvoiceTitles = rootView.findViewById(id);
      if (tvInvoiceTitles == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_bank;
      TextView tvOpenBank = rootView.findViewById(id);
      if (tvOpenBank == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receive_info;
      TextView tvReceiveInfo = rootView.findViewById(id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // All the TextView arguments share one type, so swapping two of them here would still
      // compile but bind the wrong views. The order must follow the constructor's parameters
      // exactly.
      return new ActivityInvoiceDetailBinding((RelativeLayout) rootView, rvContent,
          binding_titleBar, tvAddress, tvBankName, tvBankNumber, tvBankNumberId, tvBusinessAddress,
          tvBusinessPhone, tvContentTitle, tvCreateTime, tvDetailTitle, tvDueNum, tvDueTitle,
          tvEmail, tvEmailTitle, tvGetAgain, tvInvoiceContent, tvInvoiceMoney, tvInvoiceStatus,
          tvInvoiceTitle, tvInvoiceTitles, tvMoneyTitle, tvOpenBank, tvPhone, tvReceiveInfo,
          tvRemark, tvRemarkTitle, tvTimeTitle);
    }
    // Turns the int id into its readable resource name of the form package:id/entry, so the
    // message names the layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
