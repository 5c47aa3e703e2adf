/*
 * Binds the item_banner1 layout, whose FrameLayout root holds one ImageView. inflate creates the
 * layout, and bind finds iv_image under the root and either builds the binding or throws naming
 * that id.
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

public final class ItemBanner1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Called only by bind, after iv_image was found.
   */
  private ItemBanner1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root element must be a FrameLayout for this cast.
      return new ItemBanner1Binding((FrameLayout) rootView, ivImage);
    }
    // Only iv_image is looked up, so the message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
