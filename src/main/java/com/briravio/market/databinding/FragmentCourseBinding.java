/*
 * Binds the fragment_course layout, whose ConstraintLayout root holds eleven child views: two
 * ImageViews, a LinearLayout, a SmartRefreshLayout, two RelativeLayouts, a RecyclerView and four
 * TextViews. inflate creates the tree and hands its root to bind. bind resolves each child by ID
 * in name order and builds the binding only after all are found. The first missing ID stops the
 * lookups and is reported in a NullPointerException, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relExperience;

  @NonNull
  public final RelativeLayout relGoLogin;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * A separate TextView from tvTitle, resolved from tv_title2; both IDs must be present for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvTitle2;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relExperience,
      @NonNull RelativeLayout relGoLogin, @NonNull RecyclerView rvContent,
      @NonNull TextView tvEmpty, @NonNull TextView tvGoLogin, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.relExperience = relExperience;
    this.relGoLogin = relGoLogin;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.tvGoLogin = tvGoLogin;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. Attach is false so the
    // returned view is the layout's own root, and the later addView attaches it, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // id is updated before every lookup, so after a break it still holds the ID whose view was not
    // found.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_experience;
      RelativeLayout relExperience = rootView.findViewById(id);
      if (relExperience == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentCourseBinding((ConstraintLayout) rootView, ivLeft, ivRight, llTop,
          refreshLayout, relExperience, relGoLogin, rvContent, tvEmpty, tvGoLogin, tvTitle,
          tvTitle2);
    }
    // Example: with tv_title2 the only missing view, all ten earlier lookups succeed and id ends
    // as R.id.tv_title2. The message then ends with that ID's resource name, in
    // package:id/tv_title2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
