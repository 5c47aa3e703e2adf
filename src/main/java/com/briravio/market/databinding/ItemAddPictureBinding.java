/*
 * Wraps the item_add_picture layout, a FrameLayout root containing three images. bind looks up
 * iv_add, iv_cover and iv_remove in that order. flBg needs no lookup because it is taken from the
 * root, so getRoot() and flBg expose the same FrameLayout. Any missing image stops binding with a
 * NullPointerException naming it.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemAddPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRemove;

  private ItemAddPictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCover, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPictureBinding bind(@NonNull View rootView) {
    // The root view itself serves as flBg.
    FrameLayout flBg = (FrameLayout) rootView;

    // The root cast happens before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before the ID checks.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      // The second cast repeats the first. flBg and the root argument are one object, so changes
      // made through either affect the same view.
      return new ItemAddPictureBinding((FrameLayout) rootView, flBg, ivAdd, ivCover, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
