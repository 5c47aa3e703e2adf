/*
 * Binds the item_poster_model_list layout. inflate creates the tree and passes it to bind. bind
 * looks up one image view and one frame layout under the RelativeLayout root and stores them in
 * final fields for callers to fill, next to the root that getRoot returns. When a lookup fails, it
 * throws and no holder is built.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemPosterModelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final FrameLayout relModelLayout;

  private ItemPosterModelListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivModel,
      @NonNull FrameLayout relModelLayout) {
    this.rootView = rootView;
    this.ivModel = ivModel;
    this.relModelLayout = relModelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterModelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item starts detached and its layout params come only
    // from its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. It is attached only when the flag is
    // true, so a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_poster_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterModelListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      ImageView ivModel = rootView.findViewById(R.id.iv_model);
      if (ivModel == null) {
        id = R.id.iv_model;
        break missingId;
      }
      // Lookups run in a fixed order. If both IDs are absent, the error names iv_model, the first
      // one checked, and rel_model_layout is never searched.
      FrameLayout relModelLayout = rootView.findViewById(R.id.rel_model_layout);
      if (relModelLayout == null) {
        id = R.id.rel_model_layout;
        break missingId;
      }
      // If the root is not a RelativeLayout, this throws ClassCastException, even though both
      // children were found.
      return new ItemPosterModelListBinding((RelativeLayout) rootView, ivModel, relModelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
