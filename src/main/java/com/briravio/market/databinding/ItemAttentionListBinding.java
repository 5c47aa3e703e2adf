/*
 * Binds the item_attention_list layout, giving typed access to an ImageView and two TextViews.
 * inflate creates the layout, and bind finds those views by id under the root, then calls the
 * private constructor. bind throws rather than returning a partial binding, so no field is ever
 * null.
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

public final class ItemAttentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatue;

  /**
   * Reachable only from bind, once all three views were found.
   */
  private ItemAttentionListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvName, @NonNull TextView tvStatue) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvStatue = tvStatue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; attachToParent true adds it
    // by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_statue;
      TextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast fails.
      return new ItemAttentionListBinding((ConstraintLayout) rootView, ivHead, tvName, tvStatue);
    }
    // With tv_statue missing, the first two checks pass and the message names tv_statue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
