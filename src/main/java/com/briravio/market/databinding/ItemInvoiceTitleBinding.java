/*
 * Exposes the ConstraintLayout root of item_invoice_title and five TextViews through final fields.
 * Callers get an instance from inflate, which builds the tree, or from bind on an existing root.
 * Either way the children are resolved once, and the binding does not change afterwards.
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

public final class ItemInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvFixBtn;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleType;

  private ItemInvoiceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeleteBtn, @NonNull TextView tvFixBtn, @NonNull TextView tvMoren,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvFixBtn = tvFixBtn;
    this.tvMoren = tvMoren;
    this.tvTitle = tvTitle;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: tvDeleteBtn, tvFixBtn, tvMoren, tvTitle, tvTitleType. The
    // labeled break skips every later lookup and the constructor, so no binding object exists when
    // any ID is missing.
    missingId: {
      id = R.id.tv_delete_btn;
      TextView tvDeleteBtn = (TextView) rootView.findViewById(id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_fix_btn;
      TextView tvFixBtn = (TextView) rootView.findViewById(id);
      if (tvFixBtn == null) {
        break missingId;
      }

      id = R.id.tv_moren;
      TextView tvMoren = (TextView) rootView.findViewById(id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = (TextView) rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      return new ItemInvoiceTitleBinding((ConstraintLayout) rootView, tvDeleteBtn, tvFixBtn,
          tvMoren, tvTitle, tvTitleType);
    }
    // The message names only the first missing view. A layout without tv_fix_btn and tv_title
    // reports tv_fix_btn, and the error surfaces as a NullPointerException rather than as a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
