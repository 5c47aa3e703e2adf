/*
 * Binds the nine views of the poster creation layout to typed fields. inflate builds
 * R.layout.activity_create_poster and passes its root to bind. bind finds each id in a fixed order
 * and throws NullPointerException naming the first one that is absent. The instance is built only
 * when every lookup has succeeded.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityCreatePosterBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivQrCover;

  /**
   * Its own field, looked up by id like the other views; it is separate from the private root
   * field even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout shotLayout;

  @NonNull
  public final TextView tvKeepBtn;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to create an instance, and it passes only references that
   * have already been checked for null.
   */
  private ActivityCreatePosterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackWhite, @NonNull ImageView ivHead, @NonNull ImageView ivProductImage,
      @NonNull ImageView ivQrCover, @NonNull FrameLayout shotLayout, @NonNull TextView tvKeepBtn,
      @NonNull TextView tvOldPrice, @NonNull TextView tvSalePrice, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBackWhite = ivBackWhite;
    this.ivHead = ivHead;
    this.ivProductImage = ivProductImage;
    this.ivQrCover = ivQrCover;
    this.shotLayout = shotLayout;
    this.tvKeepBtn = tvKeepBtn;
    this.tvOldPrice = tvOldPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose so the inflated root, not the parent, comes back; the parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_poster, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup so that, after a break, it still holds the id that failed;
    // for example, a missing tv_old_price stops the checks before tv_sale_price is tried.
    missingId: {
      id = R.id.iv_back_white;
      ImageView ivBackWhite = rootView.findViewById(id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_cover;
      ImageView ivQrCover = rootView.findViewById(id);
      if (ivQrCover == null) {
        break missingId;
      }

      // Unlike the other ids, this one is spelled in camelCase, so R.id.shotLayout must match the
      // XML id exactly as written.
      id = R.id.shotLayout;
      FrameLayout shotLayout = rootView.findViewById(id);
      if (shotLayout == null) {
        break missingId;
      }

      id = R.id.tv_keep_btn;
      TextView tvKeepBtn = rootView.findViewById(id);
      if (tvKeepBtn == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached once all nine views exist; a root that is not a FrameLayout makes this cast
      // throw ClassCastException.
      return new ActivityCreatePosterBinding((FrameLayout) rootView, ivBackWhite, ivHead,
          ivProductImage, ivQrCover, shotLayout, tvKeepBtn, tvOldPrice, tvSalePrice, tvUserName);
    }
    // Converts the failing numeric id into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
