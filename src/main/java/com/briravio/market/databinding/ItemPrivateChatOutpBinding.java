/*
 * Binds the item_private_chat_outp layout in the same way the chat-out holder binds its own.
 * inflate creates the tree and bind finds the iv_head image view under the RelativeLayout root. A
 * missing view ends in a NullPointerException that carries its resource name.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemPrivateChatOutpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * The private constructor is called only by bind, once the image view has been resolved.
   */
  private ItemPrivateChatOutpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateChatOutpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateChatOutpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view joins it through addView below when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_private_chat_outp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateChatOutpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The lookup is scoped to this root's subtree, so iv_head here is always the one inside this
      // item.
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        id = R.id.iv_head;
        break missingId;
      }
      // The cast fails with ClassCastException if the bound root is any other layout class.
      return new ItemPrivateChatOutpBinding((RelativeLayout) rootView, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
