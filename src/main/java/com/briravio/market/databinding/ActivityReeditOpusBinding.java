/*
 * Binds the views of the activity_reedit_opus layout: two text inputs, a tag flow layout, a
 * RecyclerView, a title bar and several text views under a ConstraintLayout root. The inflate
 * methods create the tree and delegate to bind, which performs eleven ordered lookups. A missing
 * view ends bind with a NullPointerException naming that view's id. When all eleven lookups
 * succeed, bind passes them to the private constructor, and the resulting instance exposes them as
 * final fields that never change.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityReeditOpusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSync;

  /**
   * Typed as TagFlowLayout, so the view under id_flowlayout must be that class or a subclass.
   * Otherwise the implicit cast of the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final RelativeLayout relAddCommunity;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after every view has been checked for null; each field is assigned
   * exactly once here.
   */
  private ActivityReeditOpusBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etSync, @NonNull TagFlowLayout idFlowlayout,
      @NonNull ImageView ivSync, @NonNull RelativeLayout relAddCommunity,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tv01, @NonNull TextView tvCase, @NonNull TextView tvLength,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etSync = etSync;
    this.idFlowlayout = idFlowlayout;
    this.ivSync = ivSync;
    this.relAddCommunity = relAddCommunity;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tvCase = tvCase;
    this.tvLength = tvLength;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReeditOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws NullPointerException. If
   * it is false, parent only shapes the root's LayoutParams and is left unchanged.
   */
  @NonNull
  public static ActivityReeditOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always this layout's root and can be bound
    // directly, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_reedit_opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReeditOpusBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block that gives one shared failure path. Each lookup records its id before
    // searching, so a break always reports the first missing view in order; if et_sync and tv_tag
    // are both absent, only et_sync appears in the message.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_sync;
      EditText etSync = rootView.findViewById(id);
      if (etSync == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      ImageView ivSync = rootView.findViewById(id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.rel_add_community;
      RelativeLayout relAddCommunity = rootView.findViewById(id);
      if (relAddCommunity == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The title bar is first found as a plain View and then wrapped in its own binding, before
      // any of the text views are looked up.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must also be a ConstraintLayout
      // for this cast to pass.
      return new ActivityReeditOpusBinding((ConstraintLayout) rootView, etContent, etSync,
          idFlowlayout, ivSync, relAddCommunity, rvContent, binding_titleBar, tv01, tvCase,
          tvLength, tvTag);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
