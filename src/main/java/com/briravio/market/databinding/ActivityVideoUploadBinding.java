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

/**
 * Typed references to the views of activity_video_upload. The private constructor is reached only
 * after bind has found all sixteen views, so every field is non-null.
 */
public final class ActivityVideoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final ImageView ivUpdateCover;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvAssociatedGoods;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReselect;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order matches the field order. Several parameters share the TextView type, so a
   * swap would compile but bind the wrong views.
   */
  private ActivityVideoUploadBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull ConstraintLayout goodsLayout, @NonNull ImageView ivGoodsPic,
      @NonNull ImageView ivHeadPic, @NonNull ImageView ivUpdateCover,
      @NonNull ImageView ivVideoImage, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAddBtn, @NonNull TextView tvAssociatedGoods, @NonNull TextView tvDescTitle,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvPrice, @NonNull TextView tvReselect,
      @NonNull TextView tvStoreName, @NonNull TextView tvSubmit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.goodsLayout = goodsLayout;
    this.ivGoodsPic = ivGoodsPic;
    this.ivHeadPic = ivHeadPic;
    this.ivUpdateCover = ivUpdateCover;
    this.ivVideoImage = ivVideoImage;
    this.titleBar = titleBar;
    this.tvAddBtn = tvAddBtn;
    this.tvAssociatedGoods = tvAssociatedGoods;
    this.tvDescTitle = tvDescTitle;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvPrice = tvPrice;
    this.tvReselect = tvReselect;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_upload, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUploadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run from et_desc to view_line. Only the first missing id in that order appears in
    // the exception.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      // goods_layout is a ConstraintLayout nested in a LinearLayout root. Each type must match the
      // layout, or the assignment throws ClassCastException.
      ConstraintLayout goodsLayout = rootView.findViewById(id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      ImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_update_cover;
      ImageView ivUpdateCover = rootView.findViewById(id);
      if (ivUpdateCover == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      ImageView ivVideoImage = rootView.findViewById(id);
      if (ivVideoImage == null) {
        break missingId;
      }

      // title_bar is the root of an included layout and is required like any other view.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Views inside the title bar are reached through this nested binding.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_add_btn;
      TextView tvAddBtn = rootView.findViewById(id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_associated_goods;
      TextView tvAssociatedGoods = rootView.findViewById(id);
      if (tvAssociatedGoods == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      TextView tvReselect = rootView.findViewById(id);
      if (tvReselect == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, even after all the lookups have passed.
      return new ActivityVideoUploadBinding((LinearLayout) rootView, etDesc, goodsLayout,
          ivGoodsPic, ivHeadPic, ivUpdateCover, ivVideoImage, binding_titleBar, tvAddBtn,
          tvAssociatedGoods, tvDescTitle, tvGoodsDesc, tvPrice, tvReselect, tvStoreName, tvSubmit,
          viewLine);
    }
    // The message carries the full resource name, for example "package:id/tv_price", rather than
    // the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
