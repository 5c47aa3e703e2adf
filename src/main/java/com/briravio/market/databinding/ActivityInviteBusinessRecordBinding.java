/*
 * Holds typed references to the activity_invite_business_record layout: a SmartRefreshLayout, a
 * RecyclerView and a nested title bar binding under a LinearLayout root. Both inflate overloads
 * produce the tree and pass its root to bind. bind resolves refresh_layout, rv_content and
 * title_bar in order. Only when all three are present does it build the holder, so its fields are
 * non-null.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityInviteBusinessRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityInviteBusinessRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBusinessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBusinessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false means the returned view is the layout root, which
    // is what bind expects; attaching is then done explicitly.
    View root = inflater.inflate(R.layout.activity_invite_business_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBusinessRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result exits the block with id naming exactly
    // that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding, so its children are accessed through
      // titleBar.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityInviteBusinessRecordBinding((LinearLayout) rootView, refreshLayout,
          rvContent, binding_titleBar);
    }
    // Example: if rv_content is missing, refresh_layout was already found, title_bar is never
    // looked up, and the message names rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
