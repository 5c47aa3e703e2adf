/*
 * Inflates the dialog_selcet_goods layout and exposes its root ConstraintLayout plus thirteen
 * children: one TagFlowLayout, four ImageViews, seven TextViews and one plain View. inflate builds
 * the tree and calls bind, and bind also works alone on a tree inflated elsewhere. bind looks the
 * children up in alphabetical ID order, from et_num to v_line. It calls the private constructor
 * only after all thirteen are non-null, so every public field stays non-null for the object's
 * life. If a lookup fails, bind turns that view's ID into a NullPointerException message.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogSelcetGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers reach only TextView methods through this field without a cast.
   */
  @NonNull
  public final TextView etNum;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as a plain View, so any widget type carrying the v_line ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameter order matches the lookup order in bind. Adding a view therefore means changing the
   * fields, this signature and the constructor call in bind together.
   */
  private DialogSelcetGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etNum,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivLess, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvAdd, @NonNull TextView tvNum,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.flowLayout = flowLayout;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivLess = ivLess;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelcetGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelcetGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false sizes the root from parent's layout params.
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_selcet_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelcetGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.et_num;
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // findViewById casts its result to the local's declared type. A view with this ID but an
      // unrelated type throws ClassCastException instead of reaching the missing-view path.
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_less;
      ImageView ivLess = rootView.findViewById(id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout. Any other root fails this cast with
      // ClassCastException after all children were found.
      return new DialogSelcetGoodsBinding((ConstraintLayout) rootView, etNum, flowLayout, ivAdd,
          ivClose, ivCover, ivLess, tv01, tv02, tvAdd, tvNum, tvPay, tvPrice, vLine);
    }
    // Gives the full ID name in the message, e.g. "com.briravio.market:id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
