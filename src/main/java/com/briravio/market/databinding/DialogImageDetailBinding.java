/*
 * Binds the dialog_image_detail layout, a FrameLayout root holding ivClose and a PhotoView, so
 * callers get both views through final fields. bind checks iv_close before photo_view and throws
 * on the first absent id.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.briravio.market.R;

public final class DialogImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Must be a PhotoView in the layout. A different view class with id photo_view fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final PhotoView photoView;

  private DialogImageDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both paths, whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogImageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      return new DialogImageDetailBinding((FrameLayout) rootView, ivClose, photoView);
    }
    // Reached only through a break, so id is one of the two ids and is never left unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
