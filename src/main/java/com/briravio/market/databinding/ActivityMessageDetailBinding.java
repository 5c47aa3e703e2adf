/*
 * Binds the message-detail screen, whose ConstraintLayout root holds two ImageViews, a
 * RecyclerView, a TextView and an included title bar. Both inflate overloads produce a view tree
 * that bind checks child by child in a fixed order. bind either returns an instance with every
 * field set or throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Private; bind is the only caller, and it passes the root plus the five views it has already
   * verified.
   */
  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivZan, @NonNull RecyclerView rvType,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivZan = ivZan;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must attach the root from
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only shapes layout params. Attachment happens through addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // failed.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built from the title-bar view only after that view has passed its
      // null check.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_likeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the views are passed in constructor order.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, ivHead, ivZan, rvType,
          binding_titleBar, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
