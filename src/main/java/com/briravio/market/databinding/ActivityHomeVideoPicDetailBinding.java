/*
 * Holds typed references to the activity_home_video_pic_detail layout: a SmartRefreshLayout, a
 * RecyclerView and a nested title bar binding under a LinearLayout root. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves refresh_layout, rv_content and
 * title_bar in that order, and returns a holder only if all three exist.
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

public final class ActivityHomeVideoPicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityHomeVideoPicDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHomeVideoPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVideoPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the view passed to bind is the layout root
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_video_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeVideoPicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves the labelled block with id still set to that
    // lookup's id, and the later lookups are skipped.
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
      // Wraps the title bar view in its own binding type, so callers reach its children through
      // titleBar.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // Casting to LinearLayout requires the inflated layout's root to be a LinearLayout.
      return new ActivityHomeVideoPicDetailBinding((LinearLayout) rootView, refreshLayout,
          rvContent, binding_titleBar);
    }
    // Example: if refresh_layout exists but rv_content does not, id is R.id.rv_content and the
    // exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
