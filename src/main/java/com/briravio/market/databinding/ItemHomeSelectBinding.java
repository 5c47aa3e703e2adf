/*
 * Binds the item_home_select layout, the largest here, with twelve child views. They are three
 * images, a player view, a bottom ConstraintLayout, a top FrameLayout, and text views for name,
 * synopsis, price, old price, discount and one named tv. Control runs from inflate to bind to the
 * private constructor, which only copies the twelve references and the root into final fields. Any
 * absent ID stops binding with a NullPointerException naming that ID, so a partial binding is
 * never handed out.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.SuperPlayerViewNoControal;
import com.briravio.market.R;

public final class ItemHomeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlow;

  @NonNull
  public final ImageView ivSpellMark;

  /**
   * Only a reference to the player view is stored. bind sets nothing on it, so any setup is left
   * to whoever holds the binding.
   */
  @NonNull
  public final SuperPlayerViewNoControal superVodPlayerView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSynopsis;

  private ItemHomeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull ImageView ivCover, @NonNull ImageView ivFlow,
      @NonNull ImageView ivSpellMark, @NonNull SuperPlayerViewNoControal superVodPlayerView,
      @NonNull FrameLayout topLayout, @NonNull TextView tv, @NonNull TextView tvDiscount,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivCover = ivCover;
    this.ivFlow = ivFlow;
    this.ivSpellMark = ivSpellMark;
    this.superVodPlayerView = superVodPlayerView;
    this.topLayout = topLayout;
    this.tv = tv;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The returned root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root. When attachToParent is true,
    // addView does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.item_home_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in declaration order. If tv_name and tv_price were both missing, the
    // message would name tv_name, because it is checked first and the block is left before
    // tv_price is tried.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_flow;
      ImageView ivFlow = rootView.findViewById(id);
      if (ivFlow == null) {
        break missingId;
      }

      id = R.id.iv_spell_mark;
      ImageView ivSpellMark = rootView.findViewById(id);
      if (ivSpellMark == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, so the R.id constant carries
      // the same name as the field.
      id = R.id.superVodPlayerView;
      SuperPlayerViewNoControal superVodPlayerView = rootView.findViewById(id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(id);
      if (tvSynopsis == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemHomeSelectBinding((ConstraintLayout) rootView, bottom, ivCover, ivFlow,
          ivSpellMark, superVodPlayerView, topLayout, tv, tvDiscount, tvName, tvOldPrice, tvPrice,
          tvSynopsis);
    }
    // id holds the last ID tried, which is the one that failed, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
