/*
 * Binds a layout rooted in a FrameLayout to final fields for four children: a nested FrameLayout,
 * an image view, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind finds each child by ID and throws on the first one missing, so no returned binding
 * has a null field.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class FragmentArtListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from rootView: this is a child found by the fl_content ID, not the root.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentArtListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivShareImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivShareImage = ivShareImage;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a given parent only provides layout params, and addView below
    // attaches on request.
    View root = inflater.inflate(R.layout.fragment_art_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout comes from an external library, and the typed assignment throws
      // ClassCastException if the view with this ID is of another class.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentArtListBinding((FrameLayout) rootView, flContent, ivShareImage,
          refreshLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
