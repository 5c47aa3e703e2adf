/*
 * Wraps the views of the activity_related_search layout in one object. inflate builds the view
 * tree and hands its root to bind. bind looks up the six child views by ID and keeps each in a
 * final field, or throws a NullPointerException naming the first ID it cannot find. Callers read
 * the views through these fields and place the whole tree on screen through getRoot.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityRelatedSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEnsureBtn;

  private ActivityRelatedSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTitleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvEnsureBtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llTitleBar = llTitleBar;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvEnsureBtn = tvEnsureBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the tree is built detached and is not added to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params for the root without
    // adding it. The add is done by hand below, so a null parent is allowed only when
    // attachToParent is false; otherwise addView is called on null and throws.
    View root = inflater.inflate(R.layout.activity_related_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and lands on the throw, with id still
    // holding the ID whose lookup failed. Lookups run in a fixed order, so if iv_back and
    // rv_content are both absent, the message names iv_back.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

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

      id = R.id.tv_ensure_btn;
      TextView tvEnsureBtn = rootView.findViewById(id);
      if (tvEnsureBtn == null) {
        break missingId;
      }

      return new ActivityRelatedSearchBinding((FrameLayout) rootView, etSearch, ivBack, llTitleBar,
          refreshLayout, rvContent, tvEnsureBtn);
    }
    // Turns the numeric ID into its full resource name, such as
    // "com.briravio.market:id/et_search", so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
