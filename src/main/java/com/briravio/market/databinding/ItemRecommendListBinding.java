/*
 * Binds the item_recommend_list layout. inflate builds the tree and bind looks up two MyImageView
 * views, a RelativeLayout and two text views under the LinearLayout root. It passes them to the
 * private constructor in the same order. The first ID that cannot be found aborts the binding with
 * a NullPointerException that carries its resource name.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.briravio.market.wigth.MyImageView;

public final class ItemRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MyImageView rather than ImageView, so the views at iv_cover and iv_head must be
   * that class or a subclass of it.
   */
  @NonNull
  public final MyImageView ivCover;

  @NonNull
  public final MyImageView ivHead;

  @NonNull
  public final RelativeLayout relTopLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemRecommendListBinding(@NonNull LinearLayout rootView, @NonNull MyImageView ivCover,
      @NonNull MyImageView ivHead, @NonNull RelativeLayout relTopLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.relTopLayout = relTopLayout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the returned root is detached and not yet measured
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The generic findViewById result is cast to MyImageView on assignment. A view of another
      // class at iv_cover throws ClassCastException, while an absent one takes the break path.
      MyImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }
      // iv_head is searched only within this root's subtree, so other layouts that reuse the ID do
      // not affect this lookup.
      MyImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        id = R.id.iv_head;
        break missingId;
      }
      RelativeLayout relTopLayout = rootView.findViewById(R.id.rel_top_layout);
      if (relTopLayout == null) {
        id = R.id.rel_top_layout;
        break missingId;
      }
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }
      // tv_name is checked last, so it is named in the error only when the four views before it
      // were all found.
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout, after all five children have
      // passed their checks.
      return new ItemRecommendListBinding((LinearLayout) rootView, ivCover, ivHead, relTopLayout,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
