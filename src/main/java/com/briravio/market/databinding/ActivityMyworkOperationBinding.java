/*
 * Binds the activity_mywork_operation layout. It keeps typed handles to an ImageView, a
 * SmartRefreshLayout, a RelativeLayout, a RecyclerView, a TextView and a nested title bar binding
 * under a LinearLayout root. Inflating runs into bind, which checks six ids in a fixed order. bind
 * throws a NullPointerException naming the first id that is absent, so a caller gets either a
 * fully populated object or none.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityMyworkOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllDelete;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relBottomSelect;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAllSelected;

  /**
   * Private. bind is the only caller, and it passes its arguments in the same order as the fields.
   */
  private ActivityMyworkOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllDelete, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relBottomSelect, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvAllSelected) {
    this.rootView = rootView;
    this.ivAllDelete = ivAllDelete;
    this.refreshLayout = refreshLayout;
    this.relBottomSelect = relBottomSelect;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAllSelected = tvAllSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyworkOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyworkOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with it true the inflater would return the parent, not this
    // layout's root, and bind would receive the parent.
    View root = inflater.inflate(R.layout.activity_mywork_operation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyworkOperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed check jump straight past the constructor to the throw.
    missingId: {
      id = R.id.iv_all_delete;
      ImageView ivAllDelete = rootView.findViewById(R.id.iv_all_delete);
      if (ivAllDelete == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_bottom_select;
      RelativeLayout relBottomSelect = rootView.findViewById(R.id.rel_bottom_select);
      if (relBottomSelect == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is made as soon as title_bar is found, before tv_all_selected is
      // checked.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_all_selected;
      TextView tvAllSelected = rootView.findViewById(R.id.tv_all_selected);
      if (tvAllSelected == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyworkOperationBinding((LinearLayout) rootView, ivAllDelete, refreshLayout,
          relBottomSelect, rvContent, binding_titleBar, tvAllSelected);
    }
    // For example, if every view but tv_all_selected is found, id was last set to
    // R.id.tv_all_selected and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
