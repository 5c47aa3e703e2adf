/*
 * Binds the item_private_chat_out layout. inflate produces the view tree and bind resolves the
 * single image view inside the RelativeLayout root. Both steps end in the private constructor, so
 * every instance holds a root and a non-null child, or none is created at all.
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

public final class ItemPrivateChatOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Reached only from bind, after iv_head has been found.
   */
  private ItemPrivateChatOutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateChatOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateChatOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding the view stays under the flag below. With true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_private_chat_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateChatOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // findViewById searches only this root and its descendants, so an iv_head in another
      // inflated layout cannot satisfy this lookup.
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        id = R.id.iv_head;
        break missingId;
      }
      // The root must be a RelativeLayout, or the cast throws before the holder exists.
      return new ItemPrivateChatOutBinding((RelativeLayout) rootView, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
