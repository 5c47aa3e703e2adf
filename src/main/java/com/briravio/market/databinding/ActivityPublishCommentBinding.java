/*
 * Turns the activity_publish_comment layout into a binding that holds one non-null reference per
 * required child and keeps the FrameLayout root private behind getRoot. The children are an
 * EditText, three ImageViews, a plain View, two RelativeLayouts, five TextViews and a nested
 * title-bar binding. inflate creates the tree from the resource and passes its root to bind. bind
 * looks up the ids in a fixed order, then either calls the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityPublishCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStoreImage;

  /**
   * Typed as a plain View, so callers need a cast for any subclass API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relMoreOrder;

  /**
   * A nested binding produced from the title_bar view during bind, not the view itself.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Several parameters share a type (five TextViews, three ImageViews, two RelativeLayouts). The
   * order here must therefore match bind's final call, since a swapped pair still compiles.
   */
  private ActivityPublishCommentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivAddVideo, @NonNull ImageView ivCover,
      @NonNull ImageView ivStoreImage, @NonNull View line, @NonNull RelativeLayout relMoreOrder,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSealName, @NonNull TextView tvStoreName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivAddVideo = ivAddVideo;
    this.ivCover = ivCover;
    this.ivStoreImage = ivStoreImage;
    this.line = line;
    this.relMoreOrder = relMoreOrder;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvSalePrice = tvSalePrice;
    this.tvSealName = tvSealName;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even with a parent, because true would make inflate return the parent and
    // bind would search from it. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_publish_comment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break carries the id just searched for to the failure
    // path.
    missingId: {
      id = R.id.et_comment;
      // findViewById searches rootView and its descendants, so required views may sit at any
      // depth.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_store_image;
      ImageView ivStoreImage = rootView.findViewById(id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rel_more_order;
      RelativeLayout relMoreOrder = rootView.findViewById(id);
      if (relMoreOrder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View; a null breaks out before LayoutBaseTitleBarBinding.bind runs.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_seal_name;
      TextView tvSealName = rootView.findViewById(id);
      if (tvSealName == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root class throws ClassCastException after all
      // lookups succeed.
      return new ActivityPublishCommentBinding((FrameLayout) rootView, etComment, ivAddVideo,
          ivCover, ivStoreImage, line, relMoreOrder, binding_titleBar, topLayout, tvSalePrice,
          tvSealName, tvStoreName, tvSubmit, tvTips);
    }
    // Example: if rel_more_order is missing, the five lookups from et_comment through line succeed
    // and the message names rel_more_order. The seven ids after it are not checked, so fixing it
    // may expose another missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
