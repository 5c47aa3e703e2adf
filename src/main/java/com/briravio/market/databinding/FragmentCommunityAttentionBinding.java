/*
 * Binds the fragment_community_attention layout, whose ConstraintLayout root holds a FrameLayout,
 * a SmartRefreshLayout, a RecyclerView, a RelativeLayout and two TextViews. inflate produces the
 * tree and forwards its root to bind; bind can also be called directly on a view that already
 * contains these IDs. The six lookups run in declaration order, and the first failure aborts
 * construction, so the public fields are never null on a returned binding.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class FragmentCommunityAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relGoLogin;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGoLogin;

  private FragmentCommunityAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relGoLogin, @NonNull RecyclerView rvContent,
      @NonNull TextView tvEmpty, @NonNull TextView tvGoLogin) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.relGoLogin = relGoLogin;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.tvGoLogin = tvGoLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is unattached and the inflater creates no layout params for the
    // root, so layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because inflating with attach true would
    // return parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_community_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityAttentionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // findViewById searches rootView and all of its descendants, so these IDs may sit at any
    // depth, not only as direct children.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_go_login;
      RelativeLayout relGoLogin = rootView.findViewById(id);
      if (relGoLogin == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = rootView.findViewById(id);
      if (tvGoLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new FragmentCommunityAttentionBinding((ConstraintLayout) rootView, flContent,
          refreshLayout, relGoLogin, rvContent, tvEmpty, tvGoLogin);
    }
    // If tv_empty is missing, the first four lookups pass, the message names tv_empty, and
    // tv_go_login is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
