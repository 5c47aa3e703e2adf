/*
 * Binds eleven child views of the item_comment_list layout to public final fields under a
 * ConstraintLayout root: image views, a RelativeLayout, text views and one plain View. Either
 * inflate overload creates the tree and passes it to bind. bind resolves each id in the order the
 * fields are declared and stops at the first missing one. That id's resource name goes into a
 * NullPointerException, so a layout that drops or renames one of these ids fails at bind time, not
 * later when a field is used.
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

/**
 * The private constructor assigns each field once, and no field is ever replaced, so a holder
 * keeps pointing at the views of the tree it was bound to.
 */
public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout relZan;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyname;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so bind does no cast and accepts any view type under this id.
   */
  @NonNull
  public final View tvView;

  private ItemCommentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivHead, @NonNull ImageView ivLike, @NonNull RelativeLayout relZan,
      @NonNull TextView tvAnswer, @NonNull TextView tvContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvReplyname, @NonNull TextView tvTime,
      @NonNull View tvView) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.relZan = relZan;
    this.tvAnswer = tvAnswer;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReplyname = tvReplyname;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-built layout params, so the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Attaching happens separately
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failure names the missing one.
    int id;
    // Lookups run in a fixed order from iv_comment to tv_view. For example, a layout lacking only
    // tv_time reaches the throw with id set to R.id.tv_time, and the message ends in id/tv_time.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rel_zan;
      RelativeLayout relZan = (RelativeLayout) rootView.findViewById(id);
      if (relZan == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_likeNum;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_replyname;
      TextView tvReplyname = (TextView) rootView.findViewById(id);
      if (tvReplyname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view;
      // No cast is needed here because the field type is View.
      View tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // This line runs only when every lookup returned a view. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ItemCommentListBinding((ConstraintLayout) rootView, ivComment, ivHead, ivLike,
          relZan, tvAnswer, tvContent, tvLikeNum, tvName, tvReplyname, tvTime, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
