/*
 * Turns the activity_pay_goods layout into one object holding 22 typed, non-null view references,
 * one nested title-bar binding, and its LinearLayout root. Callers either use inflate, which
 * builds the tree from the resource and then delegates to bind, or call bind on a tree they
 * already inflated. bind walks the required ids in a fixed order and stops at the first one not
 * found. It reports that id's resource name in a NullPointerException, so a constructed instance
 * never holds a null field.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityPayGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * Typed as EditText, so callers get its editing API without casting.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExcellence;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call at the end of bind. Fourteen of these parameters are
   * TextViews and five are ImageViews, so a swapped pair would still compile.
   */
  private ActivityPayGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull EditText etNum, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAddress, @NonNull ImageView ivCover, @NonNull ImageView ivLess,
      @NonNull ImageView ivRight, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tvAddress, @NonNull TextView tvExcellence, @NonNull TextView tvFreight,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPrice, @NonNull TextView tvShopName,
      @NonNull TextView tvSynopsis, @NonNull TextView tvTitle, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivAddress = ivAddress;
    this.ivCover = ivCover;
    this.ivLess = ivLess;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvAddress = tvAddress;
    this.tvExcellence = tvExcellence;
    this.tvFreight = tvFreight;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPayMoney = tvPayMoney;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvSynopsis = tvSynopsis;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The result is detached, and the caller adds getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent. With true the inflater would return the parent
    // rather than the inflated root, and bind would then look up ids under the wrong view. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_pay_goods, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflated root as the value given to bind. attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just searched for.
    missingId: {
      id = R.id.cl_address;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout, not only as direct children.
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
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

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only the nested binding needs it. A null here breaks out
      // before LayoutBaseTitleBarBinding.bind is ever called.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built inside the block so it is created only once the title bar view is known to exist.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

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

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_excellence;
      TextView tvExcellence = rootView.findViewById(id);
      if (tvExcellence == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the outermost view of this layout. A
      // root of another class throws ClassCastException even when every id was found.
      return new ActivityPayGoodsBinding((LinearLayout) rootView, clAddress, etNum, ivAdd,
          ivAddress, ivCover, ivLess, ivRight, binding_titleBar, tv01, tv02, tv03, tvAddress,
          tvExcellence, tvFreight, tvMoney, tvName, tvNum, tvPayMoney, tvPrice, tvShopName,
          tvSynopsis, tvTitle, tvUpload);
    }
    // Example: if tv_freight is missing, the lookups from cl_address through tv_excellence succeed
    // and id is left at tv_freight. The message then ends with the full name getResourceName
    // returns for that id. Later views are never checked, so fixing one missing id can expose the
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
