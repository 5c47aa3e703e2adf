/*
 * Holds typed references to the RecyclerView and heading text view of the
 * item_classify_left_layout layout, whose root is a LinearLayout. The inflate overloads build the
 * view tree and hand it to bind. bind looks up both children by id and throws on the first one it
 * cannot find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemClassifyLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvHeadName;

  private ItemClassifyLeftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvHeadName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvHeadName = tvHeadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_classify_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLeftLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failure names the missing one.
    int id;
    // rv_content is checked before tv_head_name, so if both are missing the exception names
    // rv_content.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = (TextView) rootView.findViewById(id);
      if (tvHeadName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException here.
      return new ItemClassifyLeftLayoutBinding((LinearLayout) rootView, rvContent, tvHeadName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
