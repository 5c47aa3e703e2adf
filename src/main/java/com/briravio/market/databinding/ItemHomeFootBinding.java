/*
 * Gives callers typed fields for the cover image, name and synopsis views of the item_home_foot
 * layout, so they don't repeat lookups. Both inflate overloads build the layout and pass its root
 * to bind, which finds each child once and hands the results to the private constructor. The
 * object holds only these final references and no other state.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemHomeFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSynopsis;

  private ItemHomeFootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because an attaching inflate returns the parent rather
    // than the layout root. The parent still supplies layout params. Attaching is done by addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFootBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block at once, so the constructor is reached only when all
    // three views exist.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(id);
      if (tvSynopsis == null) {
        break missingId;
      }

      return new ItemHomeFootBinding((ConstraintLayout) rootView, ivCover, tvName, tvSynopsis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
