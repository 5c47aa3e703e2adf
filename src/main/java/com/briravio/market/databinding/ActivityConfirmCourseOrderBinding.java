/*
 * Binds the views of the activity_confirm_course_order layout to typed fields, so callers reach
 * each view without searching for it again. Either inflate path ends in bind, or a caller passes
 * an already inflated root to bind directly. bind looks up every required id under the root in a
 * fixed order and wraps the included title bar in its own binding. It builds the object only after
 * all lookups succeed; the first missing id stops the process with an exception that names it.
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

/**
 * An instance exists only after bind has found every view, so none of the public fields is ever
 * null.
 */
public final class ActivityConfirmCourseOrderBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRight;

  /**
   * A nested binding built from the view found under R.id.title_bar, so the title bar's children
   * are reached through this object rather than through a bare View.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvGiveName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeach;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It stores the arguments as
   * given and checks nothing itself.
   */
  private ActivityConfirmCourseOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivAddress, @NonNull ImageView ivCover,
      @NonNull ImageView ivRight, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvAddress,
      @NonNull TextView tvConfirm, @NonNull TextView tvDateEnd, @NonNull TextView tvGiveName,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvName,
      @NonNull TextView tvPayMoney, @NonNull TextView tvProjectName, @NonNull TextView tvTag,
      @NonNull TextView tvTeach) {
    this.rootView = rootView;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.clAddress = clAddress;
    this.ivAddress = ivAddress;
    this.ivCover = ivCover;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvDateEnd = tvDateEnd;
    this.tvGiveName = tvGiveName;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvProjectName = tvProjectName;
    this.tvTag = tvTag;
    this.tvTeach = tvTeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityConfirmCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; parent only supplies layout params. Attaching
    // happens separately, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_confirm_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids, and findViewById also checks the root
   * itself. The root must be a ConstraintLayout, because it is cast to one at the end.
   */
  @NonNull
  public static ActivityConfirmCourseOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both tv_02 and
      // tv_teach are absent, cl_3 through tv_01 resolve, id becomes tv_02, and the block is left
      // before tv_teach is tried.
      id = R.id.cl_3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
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

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups run, so
      // it is created even when a later id turns out to be missing.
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_give_name;
      TextView tvGiveName = rootView.findViewById(id);
      if (tvGiveName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      // This is reached only when no lookup broke out. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout, even when every child was found.
      return new ActivityConfirmCourseOrderBinding((ConstraintLayout) rootView, cl3, cl4, clAddress,
          ivAddress, ivCover, ivRight, binding_titleBar, tv01, tv02, tvAddress, tvConfirm,
          tvDateEnd, tvGiveName, tvMoney, tvMoney2, tvName, tvPayMoney, tvProjectName, tvTag,
          tvTeach);
    }
    // id holds the first failing id. getResourceName expands it to a full name of the form
    // package:id/tv_02, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
