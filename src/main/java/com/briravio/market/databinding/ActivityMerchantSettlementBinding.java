/*
 * Binds the merchant-settlement form, whose ConstraintLayout root holds three EditTexts, two
 * TextViews and an included title bar. A caller gets an instance only through inflate or bind, and
 * bind guarantees that every field is non-null. The included bar is exposed as its own
 * LayoutBaseTitleBarBinding rather than as a raw view, so callers reach its children through
 * titleBar.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityMerchantSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectArea;

  private ActivityMerchantSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDetailAddress, @NonNull EditText etPhoneNumber,
      @NonNull EditText etShopName, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvCommit, @NonNull TextView tvSelectArea) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.etShopName = etShopName;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvSelectArea = tvSelectArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned root equal to the inflated
    // layout itself. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_merchant_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSettlementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if two views are absent, the one earlier in this sequence
    // is the one reported.
    missingId: {
      id = R.id.et_detail_address;
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is fetched as a plain View because it is handed on whole to the nested
      // binding's bind rather than used directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = rootView.findViewById(id);
      if (tvSelectArea == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityMerchantSettlementBinding((ConstraintLayout) rootView, etDetailAddress,
          etPhoneNumber, etShopName, binding_titleBar, tvCommit, tvSelectArea);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
