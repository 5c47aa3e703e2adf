/*
 * Wraps the item_my_message layout: a ConstraintLayout root with an ImageView, three TextViews and
 * a plain View. Creation flows from inflate to bind to the private constructor. bind checks each
 * required id before any object exists, and a failed check throws instead of returning, so callers
 * never receive a binding with missing views.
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

public final class ItemMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vDot;

  private ItemMyMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMessage,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters for the inflated root. addView attaches
   * the root only when asked, and requires parent to be non-null.
   */
  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // break exits the block with id set to the failing lookup. For example, a layout lacking v_dot
    // passes the first four checks and breaks at the fifth, with id equal to R.id.v_dot.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      return new ItemMyMessageBinding((ConstraintLayout) rootView, ivMessage, tvContent, tvDate,
          tvTitle, vDot);
    }
    // getResourceName expands the integer id into its full name, so the exception text identifies
    // the missing view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
