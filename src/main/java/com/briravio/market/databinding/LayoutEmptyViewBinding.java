/*
 * Binds R.layout.layout_empty_view, a LinearLayout root holding one ImageView and two TextViews,
 * to typed final fields. inflate builds the tree and calls bind, which finds each id in turn,
 * builds the object only when all three are present, and otherwise throws a NullPointerException
 * naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatueImage;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvStatueContent;

  /**
   * Private, so only bind builds instances, after all three lookups have succeeded.
   */
  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatueImage,
      @NonNull TextView tvBtn, @NonNull TextView tvStatueContent) {
    this.rootView = rootView;
    this.ivStatueImage = ivStatueImage;
    this.tvBtn = tvBtn;
    this.tvStatueContent = tvStatueContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without receiving it; attachment happens next only
    // when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    missingId: {
      id = R.id.iv_statue_image;
      ImageView ivStatueImage = rootView.findViewById(id);
      if (ivStatueImage == null) {
        break missingId;
      }

      // Reached only if iv_statue_image was found; if tv_btn is absent, id keeps R.id.tv_btn and
      // the exception message names it.
      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_statue_content;
      TextView tvStatueContent = rootView.findViewById(id);
      if (tvStatueContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching getRoot's return
      // type.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, ivStatueImage, tvBtn,
          tvStatueContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
