/*
 * Binds R.layout.layout_error_view, a LinearLayout root, to four typed fields. bind looks up
 * R.id.iv_statue_image and R.id.tv_statue_content, the same ids LayoutEmptyViewBinding uses, plus
 * tv_retry and tv_statue_tip, and fails on the first one absent. Either inflate overload builds
 * the tree first and then defers to bind.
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

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatueImage;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStatueContent;

  @NonNull
  public final TextView tvStatueTip;

  /**
   * Private; bind is the only caller and passes views only after every lookup returned non-null.
   */
  private LayoutErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatueImage,
      @NonNull TextView tvRetry, @NonNull TextView tvStatueContent, @NonNull TextView tvStatueTip) {
    this.rootView = rootView;
    this.ivStatueImage = ivStatueImage;
    this.tvRetry = tvRetry;
    this.tvStatueContent = tvStatueContent;
    this.tvStatueTip = tvStatueTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's LayoutParams only; addView below attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    missingId: {
      id = R.id.iv_statue_image;
      ImageView ivStatueImage = rootView.findViewById(id);
      if (ivStatueImage == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_statue_content;
      TextView tvStatueContent = rootView.findViewById(id);
      if (tvStatueContent == null) {
        break missingId;
      }

      // Last lookup; a layout lacking only tv_statue_tip still fails here, after the first three
      // succeed.
      id = R.id.tv_statue_tip;
      TextView tvStatueTip = rootView.findViewById(id);
      if (tvStatueTip == null) {
        break missingId;
      }

      return new LayoutErrorViewBinding((LinearLayout) rootView, ivStatueImage, tvRetry,
          tvStatueContent, tvStatueTip);
    }
    // The resource name gives the full package:type/entry form of whichever id the lookups stopped
    // on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
