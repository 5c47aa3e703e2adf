/*
 * Binds the item_home_dynamic layout: a ConstraintLayout root holding an ImageView, a
 * RelativeLayout, a RecyclerView, two TextViews and a plain View. inflate creates the tree without
 * attaching it. bind then resolves the six children in order and either returns a binding whose
 * fields stay fixed or throws naming the first missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFoot;

  @NonNull
  public final RelativeLayout linearTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTheme;

  private ItemHomeDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFoot,
      @NonNull RelativeLayout linearTitle, @NonNull RecyclerView rvContent,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View viewTheme) {
    this.rootView = rootView;
    this.ivFoot = ivFoot;
    this.linearTitle = linearTitle;
    this.rvContent = rvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewTheme = viewTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A root with iv_foot, linear_title and rv_content but no tv_more breaks at the fourth lookup,
    // so the message names tv_more, and tv_title and view_theme are not checked.
    missingId: {
      id = R.id.iv_foot;
      ImageView ivFoot = rootView.findViewById(R.id.iv_foot);
      if (ivFoot == null) {
        break missingId;
      }

      id = R.id.linear_title;
      RelativeLayout linearTitle = rootView.findViewById(R.id.linear_title);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_theme;
      View viewTheme = rootView.findViewById(R.id.view_theme);
      if (viewTheme == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemHomeDynamicBinding((ConstraintLayout) rootView, ivFoot, linearTitle, rvContent,
          tvMore, tvTitle, viewTheme);
    }
    // getResourceName converts the stored id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
