/*
 * Binds the item_browser_history layout: inflate creates it and passes the root to bind. Under a
 * ConstraintLayout root, bind finds ten views by id: a nested ConstraintLayout, a FrameLayout, two
 * ImageViews and six TextViews. It passes them to the private constructor. Lookups run in a fixed
 * order and the first absent id makes bind throw with that id's resource name, so each public
 * field of a returned binding is non-null.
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

import com.briravio.market.R;

public final class ItemBrowserHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root, held in a separate field from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSpellStatus;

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

  /**
   * Private, so the ten views come only from bind's successful lookups.
   */
  private ItemBrowserHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull FrameLayout coverLayout,
      @NonNull ImageView ivCover, @NonNull ImageView ivSpellStatus, @NonNull TextView tv,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.coverLayout = coverLayout;
    this.ivCover = ivCover;
    this.ivSpellStatus = ivSpellStatus;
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
  public static ItemBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; attachToParent
    // true adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_browser_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      // Each assignment casts the found view to the declared type, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      FrameLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_spell_status;
      ImageView ivSpellStatus = rootView.findViewById(id);
      if (ivSpellStatus == null) {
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

      // All ten lookups succeeded; the cast needs the root element to be a ConstraintLayout.
      return new ItemBrowserHistoryBinding((ConstraintLayout) rootView, bottom, coverLayout, ivCover,
          ivSpellStatus, tv, tvDiscount, tvName, tvOldPrice, tvPrice, tvSynopsis);
    }
    // id is the first absent id in lookup order: with tv_price missing, the eight lookups before
    // it pass and the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
