/*
 * Binds the item_recommend_video layout. inflate builds the tree and bind resolves the FrameLayout
 * root's children: two frame layouts, one image view and eight text views. One of the frame
 * layouts is the root itself. Lookups run in a fixed order, and the first ID that is not found
 * ends the binding with a NullPointerException carrying its resource name. Otherwise all twelve
 * references go to the private constructor, and every public field is non-null.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  /**
   * Holds the same object as rootView. bind takes it from the root by casting instead of finding
   * it, so it can never be the missing view.
   */
  @NonNull
  public final FrameLayout itemOutRecommend;

  @NonNull
  public final ImageView ivAddVideoBtn;

  /**
   * Typed as TextView, so the view at iv_video_stream must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivVideoStream;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDesc;

  private ItemRecommendVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull FrameLayout itemOutRecommend,
      @NonNull ImageView ivAddVideoBtn, @NonNull TextView ivVideoStream,
      @NonNull TextView tvBuyNow, @NonNull TextView tvOldPrice, @NonNull TextView tvSalePrice,
      @NonNull TextView tvSealName, @NonNull TextView tvShareBtn, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.itemOutRecommend = itemOutRecommend;
    this.ivAddVideoBtn = ivAddVideoBtn;
    this.ivVideoStream = ivVideoStream;
    this.tvBuyNow = tvBuyNow;
    this.tvOldPrice = tvOldPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvSealName = tvSealName;
    this.tvShareBtn = tvShareBtn;
    this.tvTitle = tvTitle;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and handled by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // fl_video_layout is checked before the root is cast. If it is missing, the
      // NullPointerException comes first, even when the root is not a FrameLayout.
      FrameLayout flVideoLayout = rootView.findViewById(R.id.fl_video_layout);
      if (flVideoLayout == null) {
        id = R.id.fl_video_layout;
        break missingId;
      }
      // The root is not searched for by ID. It is cast directly, and this cast runs before the
      // later lookups, so a root of the wrong type throws ClassCastException before any of the
      // views after it are checked.
      FrameLayout itemOutRecommend = (FrameLayout) rootView;

      ImageView ivAddVideoBtn = rootView.findViewById(R.id.iv_add_video_btn);
      if (ivAddVideoBtn == null) {
        id = R.id.iv_add_video_btn;
        break missingId;
      }
      // Order example: if iv_video_stream and tv_title are both absent, the error names
      // iv_video_stream, because it is checked first.
      TextView ivVideoStream = rootView.findViewById(R.id.iv_video_stream);
      if (ivVideoStream == null) {
        id = R.id.iv_video_stream;
        break missingId;
      }
      TextView tvBuyNow = rootView.findViewById(R.id.tv_buy_now);
      if (tvBuyNow == null) {
        id = R.id.tv_buy_now;
        break missingId;
      }
      TextView tvOldPrice = rootView.findViewById(R.id.tv_old_price);
      if (tvOldPrice == null) {
        id = R.id.tv_old_price;
        break missingId;
      }
      TextView tvSalePrice = rootView.findViewById(R.id.tv_sale_price);
      if (tvSalePrice == null) {
        id = R.id.tv_sale_price;
        break missingId;
      }
      TextView tvSealName = rootView.findViewById(R.id.tv_seal_name);
      if (tvSealName == null) {
        id = R.id.tv_seal_name;
        break missingId;
      }
      TextView tvShareBtn = rootView.findViewById(R.id.tv_share_btn);
      if (tvShareBtn == null) {
        id = R.id.tv_share_btn;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // tv_video_desc is the last check, so the constructor below runs only once all ten searched
      // views have been found.
      TextView tvVideoDesc = rootView.findViewById(R.id.tv_video_desc);
      if (tvVideoDesc == null) {
        id = R.id.tv_video_desc;
        break missingId;
      }
      // The root is cast again here, so getRoot and itemOutRecommend return the same view
      // instance.
      return new ItemRecommendVideoBinding((FrameLayout) rootView, flVideoLayout, itemOutRecommend,
          ivAddVideoBtn, ivVideoStream, tvBuyNow, tvOldPrice, tvSalePrice, tvSealName, tvShareBtn,
          tvTitle, tvVideoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
