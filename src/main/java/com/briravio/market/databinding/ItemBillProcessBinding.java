/*
 * Binds the item_bill_process layout, whose root is a RelativeLayout. inflate creates it and
 * passes the root to bind. bind finds five views by id (an ImageView, a nested RelativeLayout, a
 * plain View and two TextViews) and hands them to the private constructor. If any is absent, bind
 * throws with the missing id's resource name, so each field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemBillProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final RelativeLayout leftRel;

  /**
   * Kept as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View processLine;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDesc;

  private ItemBillProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatusImage, @NonNull RelativeLayout leftRel,
      @NonNull View processLine, @NonNull TextView tvDateTime, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivStatusImage = ivStatusImage;
    this.leftRel = leftRel;
    this.processLine = processLine;
    this.tvDateTime = tvDateTime;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent; attachToParent
    // true attaches it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillProcessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_status_image;
      ImageView ivStatusImage = rootView.findViewById(id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.left_rel;
      // Assigning to RelativeLayout casts the found view, so a view of another class with this id
      // throws ClassCastException rather than breaking out.
      RelativeLayout leftRel = rootView.findViewById(id);
      if (leftRel == null) {
        break missingId;
      }

      id = R.id.process_line;
      View processLine = rootView.findViewById(id);
      if (processLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs the root element to be a RelativeLayout.
      return new ItemBillProcessBinding((RelativeLayout) rootView, ivStatusImage, leftRel,
          processLine, tvDateTime, tvDesc);
    }
    // If process_line is absent, the first two lookups pass and the message names process_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
