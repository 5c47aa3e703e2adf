/*
 * Holds the seven views of the item_my_message_list_community layout under a ConstraintLayout
 * root: two ImageViews, a nested ConstraintLayout, three TextViews and a plain View. Both inflate
 * overloads end in bind, which resolves each view by id and only then calls the private
 * constructor, so a constructed instance never has a null field. A missing id ends binding with a
 * NullPointerException rather than a partly filled object.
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

public final class ItemMessageListCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDot;

  private ItemMessageListCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvContent, @NonNull TextView tvData,
      @NonNull TextView tvName, @NonNull View vDot) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes null and false, so the returned root gets no layout parameters derived
   * from a parent container.
   */
  @NonNull
  public static ItemMessageListCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, the inflater would return parent, and
    // bind would then search and cast the wrong view. Attaching is instead done by hand right
    // after.
    View root = inflater.inflate(R.layout.item_message_list_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListCommunityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw below, with
    // id still holding the id whose lookup returned null. For example, if iv_image is absent, id
    // is R.id.iv_image when the block is left.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      return new ItemMessageListCommunityBinding((ConstraintLayout) rootView, ivHead, ivImage,
          topLayout, tvContent, tvData, tvName, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
