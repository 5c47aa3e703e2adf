/*
 * Wraps the fragment_home layout, rooted at a ConstraintLayout, and exposes eight of its children
 * as final public fields. The inflate overloads turn the layout into a view tree and hand the root
 * to bind, which resolves each child by id in declaration order. At the first child that is absent
 * bind stops and raises a NullPointerException carrying that id's resource name, so a returned
 * binding never holds a null field. No state is kept beyond these view references.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The tv_cancel element must be an ImageView or a subclass, because bind assigns the found view
   * to this type.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as plain View, so any view class under v_bg satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View vBg;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivAdvert,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull ImageView tvCancel, @NonNull TextView tvLocation, @NonNull TextView tvSearch,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivAdvert = ivAdvert;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root even when
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.head_layout;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = rootView.findViewById(id);
      if (ivAdvert == null) {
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

      id = R.id.tv_cancel;
      // findViewById is generic, so this assignment casts its result: a view of another class
      // under tv_cancel throws ClassCastException instead of taking the missing-view path.
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout; the children found above are
      // only checked for presence and type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, headLayout, ivAdvert,
          refreshLayout, rvContent, tvCancel, tvLocation, tvSearch, vBg);
    }
    // getResourceName renders the numeric id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
