/*
 * Binds eight child views of the item_contract layout under a ConstraintLayout root: three untyped
 * Views (line, line2 and vTag) and five text views. Each inflate overload builds the tree and
 * calls bind. bind resolves the ids in a fixed order and throws a NullPointerException naming the
 * first absent one. A holder is returned only when all of them are found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Every field is final and is set once from bind's lookups, so its views belong to the tree
 * returned by getRoot.
 */
public final class ItemContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as View, so whatever view carries v_tag is accepted without a cast.
   */
  @NonNull
  public final View vTag;

  private ItemContractBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vTag) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent and no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater, so passing true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failure names the missing one.
    int id;
    // line and line2 come first, then the text views, then v_tag. For example, if only v_tag is
    // missing, all seven earlier lookups succeed and the message names id/v_tag.
    missingId: {
      id = R.id.line;
      // No cast is done because the field is a plain View, so any view type under this id binds.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemContractBinding((ConstraintLayout) rootView, line, line2, tvDate, tvDetail,
          tvNumber, tvTitle, tvType, vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
