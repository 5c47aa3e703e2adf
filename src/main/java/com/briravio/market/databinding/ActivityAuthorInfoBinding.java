/*
 * Gives typed, final references to the views of the activity_author_info layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required id under
 * that root in a fixed order and hands every result to the private constructor. A missing id stops
 * the whole bind with an exception, so no instance ever exists with a view absent. The title bar
 * is held as its own nested binding instead of a plain view.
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
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAuthorInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it receives to ConstraintLayout, so a root
   * of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlMine;

  /**
   * Wraps the view found under R.id.titleBar, so that layout's own views are reached through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewPager vpContent;

  private ActivityAuthorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsg, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlMine, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAttention, @NonNull TextView tvAttentionNum, @NonNull TextView tvFansNum,
      @NonNull TextView tvHobby, @NonNull TextView tvLocal, @NonNull TextView tvName,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvUpdateInfo, @NonNull View vDot,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMsg = ivMsg;
    this.magicIndicator = magicIndicator;
    this.rlMine = rlMine;
    this.titleBar = titleBar;
    this.tvAttention = tvAttention;
    this.tvAttentionNum = tvAttentionNum;
    this.tvFansNum = tvFansNum;
    this.tvHobby = tvHobby;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvUpdateInfo = tvUpdateInfo;
    this.vDot = vDot;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout params, and
    // nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates unattached: the parent only supplies layout params, and the addView below
    // does any attaching. This is why inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_author_info, parent, false);
    // attachToRoot true needs a non-null parent, since addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws even though the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id still holding it.
    // If tv_hobby were absent, the first eight lookups succeed, the ninth breaks with id equal to
    // R.id.tv_hobby, and the message names that id.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound as soon as its view is found, before the remaining lookups, so this runs even when a
      // later id turns out to be missing.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = rootView.findViewById(id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_hobby;
      TextView tvHobby = rootView.findViewById(id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityAuthorInfoBinding((ConstraintLayout) rootView, ivHead, ivMsg,
          magicIndicator, rlMine, binding_titleBar, tvAttention, tvAttentionNum, tvFansNum, tvHobby,
          tvLocal, tvName, tvPraiseNum, tvUpdateInfo, vDot, vLine1, vLine2, vpContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
