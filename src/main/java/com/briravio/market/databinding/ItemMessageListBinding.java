/*
 * Wraps one inflated item_message_list layout, whose root is a LinearLayout, and holds direct
 * references to its two TextViews. Callers get an instance either through inflate, which inflates
 * the layout and then hands the result to bind, or through bind on a view they already have. If a
 * required id is absent, bind throws an exception that names the first one missing.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComeTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComeTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvComeTime = tvComeTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that the inflater returns the item root
   * itself rather than parent, which is the view bind needs; parent still supplies layout
   * parameters. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_come_time;
      TextView tvComeTime = rootView.findViewById(id);
      if (tvComeTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMessageListBinding((LinearLayout) rootView, tvComeTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
