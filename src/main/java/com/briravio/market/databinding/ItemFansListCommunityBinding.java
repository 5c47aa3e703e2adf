/*
 * Binds the item_fans_list_community layout: a ConstraintLayout root with one ImageView and two
 * TextViews. The inflate overloads inflate the layout without attaching it and hand the root to
 * bind. bind resolves the three children in order and throws for the first absent one; otherwise
 * every field is non-null for the binding's lifetime.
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

public final class ItemFansListCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvName;

  private ItemFansListCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvAttention, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not parent; when
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_fans_list_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block by break goes straight to the throw; for example, a root with iv_head but
    // no tv_attention stops at the second lookup and never searches for tv_name.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(R.id.tv_attention);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFansListCommunityBinding((ConstraintLayout) rootView, ivHead, tvAttention,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
