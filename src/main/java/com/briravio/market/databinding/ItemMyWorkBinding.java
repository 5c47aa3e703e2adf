/*
 * Binds the item_my_work layout, a ConstraintLayout root containing eight required views: an
 * ImageView, two RelativeLayouts, four TextViews and a View. bind is the single place where
 * lookups and null checks happen: both inflate overloads end there, and the private constructor
 * only stores what bind found. An absent id or a root of another type stops binding with an
 * exception, so a returned object always holds non-null views.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout relCreate;

  @NonNull
  public final RelativeLayout relShare;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The argument order follows bind's lookup order, which is alphabetical by id. Adding a view
   * means adding a parameter, a field and a lookup in matching positions.
   */
  private ItemMyWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull RelativeLayout relCreate, @NonNull RelativeLayout relShare,
      @NonNull TextView tvAddress, @NonNull TextView tvPrice, @NonNull TextView tvProfit,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.relCreate = relCreate;
    this.relShare = relShare;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; attaching is a separate addView so that the inflated
   * root, not parent, reaches bind. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Eight lookups guard the constructor. For a layout missing both rel_share and view_line, the
    // block breaks at rel_share, the third check, and view_line is never looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rel_create;
      RelativeLayout relCreate = rootView.findViewById(id);
      if (relCreate == null) {
        break missingId;
      }

      id = R.id.rel_share;
      RelativeLayout relShare = rootView.findViewById(id);
      if (relShare == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMyWorkBinding((ConstraintLayout) rootView, ivCover, relCreate, relShare,
          tvAddress, tvPrice, tvProfit, tvTitle, viewLine);
    }
    // The message uses the resource name of the last id assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
