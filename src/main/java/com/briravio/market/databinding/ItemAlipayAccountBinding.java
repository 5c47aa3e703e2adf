/*
 * Binds the item_alipay_account layout to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds six TextViews under that root by id and hands them, with
 * the root, to the private constructor. The binding only holds these final references, and all of
 * them are non-null because bind throws before construction when any view is absent.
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

public final class ItemAlipayAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlipayAccount;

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

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private ItemAlipayAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlipayAccount, @NonNull TextView tvDeleteBtn,
      @NonNull TextView tvFixBtn, @NonNull TextView tvMoren, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.tvAlipayAccount = tvAlipayAccount;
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
  public static ItemAlipayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlipayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent. A
    // given parent still supplies layout params, and attaching happens below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alipay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlipayAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_alipay_account;
      TextView tvAlipayAccount = rootView.findViewById(id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_delete_btn;
      TextView tvDeleteBtn = rootView.findViewById(id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_fix_btn;
      TextView tvFixBtn = rootView.findViewById(id);
      if (tvFixBtn == null) {
        break missingId;
      }

      id = R.id.tv_moren;
      TextView tvMoren = rootView.findViewById(id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ItemAlipayAccountBinding((ConstraintLayout) rootView, tvAlipayAccount,
          tvDeleteBtn, tvFixBtn, tvMoren, tvTitle, tvTitleType);
    }
    // Reached only by a break, with id holding the first absent id in lookup order: if tv_fix_btn
    // alone is missing, the first two checks pass and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
