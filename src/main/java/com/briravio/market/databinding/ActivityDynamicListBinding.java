/*
 * Binds the dynamic list screen's refresh container, list and title bar to fields. inflate builds
 * R.layout.activity_dynamic_list and passes the root to bind. bind resolves refresh_layout,
 * rv_content and title_bar in that order and throws NullPointerException naming the first missing
 * id. It builds the binding only when all three are found.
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

public final class ActivityDynamicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Pull-to-refresh container from an imported library; refresh callbacks are configured on it by
   * the caller, not here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  /**
   * Private so instances exist only after bind has confirmed each view.
   */
  private ActivityDynamicListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root comes back as-is; a true attachToParent then adds
    // it to a required non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Setting id first means a break leaves the failing id in place; a missing refresh_layout is
      // reported before rv_content is ever looked up.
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
      // The included title bar is exposed as its own binding, which handles the lookups inside it.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // Reached only with all three views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityDynamicListBinding((LinearLayout) rootView, refreshLayout, rvContent,
          binding_titleBar);
    }
    // Turns the failed id into a name such as one ending in id/rv_content for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
