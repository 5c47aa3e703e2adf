/*
 * Binds the views of the activity_refund_status layout, under a FrameLayout root, to typed final
 * fields. Both inflate overloads produce the view tree and call bind, which is also usable on a
 * tree inflated elsewhere. bind looks up nineteen ids in a fixed order and builds the nested title
 * bar binding along the way. It stops at the first lookup that returns null and throws a
 * NullPointerException carrying that id's resource name. If no lookup fails, bind passes the views
 * to the private constructor. The constructor stores all twenty references once, and getRoot
 * exposes the FrameLayout.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityRefundStatusBinding implements ViewBinding {
  /**
   * Private root; the getRoot override returns it typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * A nested binding, not a View: bind wraps the view found under title_bar before storing it
   * here.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCancelApply;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundMark;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSealNum;

  @NonNull
  public final TextView tvSealTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate methods, which
   * guarantee that no argument is null.
   */
  private ActivityRefundStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull RelativeLayout relBottom, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvCancelApply, @NonNull TextView tvLeft, @NonNull TextView tvLeft1,
      @NonNull TextView tvLeft2, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRealPrice, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundMark, @NonNull TextView tvRefundReason,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundTitle, @NonNull TextView tvRule,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvSealNum, @NonNull TextView tvSealTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.relBottom = relBottom;
    this.titleBar = titleBar;
    this.tvCancelApply = tvCancelApply;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundMark = tvRefundMark;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTitle = tvRefundTitle;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSealNum = tvSealNum;
    this.tvSealTitle = tvSealTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until a
   * container later supplies them.
   */
  @NonNull
  public static ActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the null parent reaches
   * addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view returned is the FrameLayout root that bind
    // expects rather than the parent. A non-null parent still lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_refund_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all nineteen ids resolve under rootView and rootView is a FrameLayout. The
   * first condition is checked lookup by lookup; the second only by the cast at the end.
   */
  @NonNull
  public static ActivityRefundStatusBinding bind(@NonNull View rootView) {
    // Always holds the id most recently searched for, which is the missing one whenever control
    // leaves the block below.
    int id;
    // All failures leave this block through break, and success leaves through return. For example,
    // with iv_cover, rel_bottom and title_bar present but tv_cancel_apply absent, the title bar
    // binding has already been built and the thrown message names tv_cancel_apply. Later ids such
    // as tv_seal_title are then never checked.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      // Looked up as a plain View and turned into its nested binding immediately, before
      // tv_cancel_apply and the other text views are searched.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_cancel_apply;
      TextView tvCancelApply = rootView.findViewById(id);
      if (tvCancelApply == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left1;
      TextView tvLeft1 = rootView.findViewById(id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_left2;
      TextView tvLeft2 = rootView.findViewById(id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_mark;
      TextView tvRefundMark = rootView.findViewById(id);
      if (tvRefundMark == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = rootView.findViewById(id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = rootView.findViewById(id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_seal_num;
      TextView tvSealNum = rootView.findViewById(id);
      if (tvSealNum == null) {
        break missingId;
      }

      id = R.id.tv_seal_title;
      TextView tvSealTitle = rootView.findViewById(id);
      if (tvSealTitle == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups returned non-null; a root of any type other than
      // FrameLayout fails this cast with ClassCastException.
      return new ActivityRefundStatusBinding((FrameLayout) rootView, ivCover, relBottom,
          binding_titleBar, tvCancelApply, tvLeft, tvLeft1, tvLeft2, tvOldPrice, tvPrice,
          tvRealPrice, tvRefundAmount, tvRefundMark, tvRefundReason, tvRefundStatus, tvRefundTitle,
          tvRule, tvRuleTitle, tvSealNum, tvSealTitle);
    }
    // Maps the id that failed to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller either gets a fully populated binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
