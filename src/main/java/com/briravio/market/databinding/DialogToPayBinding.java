/*
 * Gives typed, final references to the seventeen views of a dialog layout rooted in a
 * ConstraintLayout: seven image views, three relative layouts, three text views and four plain
 * views. The short inflate delegates to the long one, which inflates the layout, optionally adds
 * it to a parent and always finishes in bind. bind looks the children up by ID in a fixed order
 * and throws at the first one absent, so a returned binding never holds a null field.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogToPayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectAli;

  @NonNull
  public final ImageView ivSelectUnion;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivUnion;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlUnionPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Private, so the only way in is bind, which has already found every argument.
   */
  private DialogToPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivClose, @NonNull ImageView ivSelectAli,
      @NonNull ImageView ivSelectUnion, @NonNull ImageView ivSelectWx, @NonNull ImageView ivUnion,
      @NonNull ImageView ivWx, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlUnionPay, @NonNull RelativeLayout rlWxPay,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle, @NonNull TextView tvToPay,
      @NonNull View vLine, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.ivSelectAli = ivSelectAli;
    this.ivSelectUnion = ivSelectUnion;
    this.ivSelectWx = ivSelectWx;
    this.ivUnion = ivUnion;
    this.ivWx = ivWx;
    this.rlAliPay = rlAliPay;
    this.rlUnionPay = rlUnionPay;
    this.rlWxPay = rlWxPay;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only uses parent for layout
    // params and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_to_pay, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToPayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block to one shared error path, and at that moment id
    // still holds the ID that was just searched.
    missingId: {
      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      // Worked case: if iv_ali is found but iv_close is not, id equals R.id.iv_close at the break,
      // so the error names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select_ali;
      ImageView ivSelectAli = rootView.findViewById(id);
      if (ivSelectAli == null) {
        break missingId;
      }

      id = R.id.iv_select_union;
      ImageView ivSelectUnion = rootView.findViewById(id);
      if (ivSelectUnion == null) {
        break missingId;
      }

      id = R.id.iv_select_wx;
      ImageView ivSelectWx = rootView.findViewById(id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.iv_union;
      ImageView ivUnion = rootView.findViewById(id);
      if (ivUnion == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_union_pay;
      RelativeLayout rlUnionPay = rootView.findViewById(id);
      if (rlUnionPay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = rootView.findViewById(id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // The four plain View lookups accept a view of any class, since findViewById is generic and
      // View is the widest type.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogToPayBinding((ConstraintLayout) rootView, ivAli, ivClose, ivSelectAli,
          ivSelectUnion, ivSelectWx, ivUnion, ivWx, rlAliPay, rlUnionPay, rlWxPay, tvMoney, tvTitle,
          tvToPay, vLine, vLine2, vLine3, vLine4);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller handling
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
