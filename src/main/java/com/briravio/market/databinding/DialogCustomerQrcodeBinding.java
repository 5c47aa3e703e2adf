/*
 * Binds the dialog_customer_qrcode layout: a LinearLayout root holding one ImageView and three
 * TextViews, each kept in a final field. inflate produces the view tree and passes it to bind,
 * which resolves the four children in a fixed order and builds the binding only once all are
 * found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogCustomerQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomQrCode;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvKeepPic;

  /**
   * Private, so instances come only from bind, and every field therefore holds a view that bind
   * confirmed non-null.
   */
  private DialogCustomerQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomQrCode, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvKeepPic) {
    this.rootView = rootView;
    this.ivCustomQrCode = ivCustomQrCode;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvKeepPic = tvKeepPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the parent can shape layout params without the inflater
    // adding the view itself; attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_customer_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: ivCustomQrCode, tv, tv1, tvKeepPic; the first null breaks here
    // with id set to that view's ID, and later views are not searched.
    missingId: {
      id = R.id.iv_custom_qr_code;
      ImageView ivCustomQrCode = rootView.findViewById(id);
      if (ivCustomQrCode == null) {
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

      id = R.id.tv_keep_pic;
      TextView tvKeepPic = rootView.findViewById(id);
      if (tvKeepPic == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; another root type throws ClassCastException.
      return new DialogCustomerQrcodeBinding((LinearLayout) rootView, ivCustomQrCode, tv, tv1,
          tvKeepPic);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException reports which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
