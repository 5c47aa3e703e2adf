/*
 * Binds the dialog_customer_phone layout, exposing its RelativeLayout root, a RecyclerView and a
 * cancel TextView as final fields. inflate creates the tree and delegates to bind, which looks up
 * both children and returns a binding only if each is present; otherwise it throws with the
 * missing ID's name.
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

public final class DialogCustomerPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  private DialogCustomerPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; a given parent only provides layout params, and the
    // optional attach is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customer_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any missing view skip the constructor entirely; id keeps the failed ID so the
    // message after the block can name it.
    missingId: {
      id = R.id.rv_content;
      // findViewById searches rootView and its descendants; the result is cast to RecyclerView on
      // assignment, so a view of another class under this ID throws ClassCastException.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogCustomerPhoneBinding((RelativeLayout) rootView, rvContent, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
