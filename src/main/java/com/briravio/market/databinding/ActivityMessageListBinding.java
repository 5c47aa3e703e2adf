/*
 * Binds the message-list screen: a ConstraintLayout root with four label TextViews, four count
 * TextViews, a LinearLayout tab row, a ViewPager and an included title bar. The inflate overloads
 * create the view tree and hand it to bind. bind walks the eleven child ids in order and fails
 * fast on the first one absent, so a returned instance always has all its fields set. The labels,
 * counts, tab row and pager are kept as separate fields, leaving any link between them to the
 * caller.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView commmentTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout tabLinear;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, with twelve parameters in the same order as the fields; bind is the only caller and
   * passes only checked values.
   */
  private ActivityMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTv,
      @NonNull TextView attentionTv, @NonNull TextView commmentTv, @NonNull TextView likeTv,
      @NonNull LinearLayout tabLinear, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAllNum, @NonNull TextView tvAttentionNum, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.attentionTv = attentionTv;
    this.commmentTv = commmentTv;
    this.likeTv = likeTv;
    this.tabLinear = tabLinear;
    this.titleBar = titleBar;
    this.tvAllNum = tvAllNum;
    this.tvAttentionNum = tvAttentionNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. When
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id of the view just searched.
    missingId: {
      id = R.id.all_tv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = rootView.findViewById(id);
      if (attentionTv == null) {
        break missingId;
      }

      // The id and field spellings must match the layout exactly, or this lookup returns null and
      // bind throws.
      id = R.id.commment_tv;
      TextView commmentTv = rootView.findViewById(id);
      if (commmentTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.tab_linear;
      LinearLayout tabLinear = rootView.findViewById(id);
      if (tabLinear == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping the included bar in its own binding exposes its children through titleBar; this
      // runs only after the null check.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = rootView.findViewById(id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and a different root type throws
      // ClassCastException.
      return new ActivityMessageListBinding((ConstraintLayout) rootView, allTv, attentionTv,
          commmentTv, likeTv, tabLinear, binding_titleBar, tvAllNum, tvAttentionNum, tvCommentNum,
          tvLikeNum, vpContent);
    }
    // The message combines the fixed prefix with the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
