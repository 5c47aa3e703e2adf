/*
 * Binds the item_search_right layout, a LinearLayout root with one TextView found by tv_tag. The
 * inflate overloads both end in bind, which validates that lookup. When the view is absent, bind
 * throws a NullPointerException carrying the id's resource name.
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

public final class ItemSearchRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private ItemSearchRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRightBinding bind(@NonNull View rootView) {
    int id = R.id.tv_tag;
    // findViewById searches only this root and its descendants, so item_search_left also using
    // tv_tag causes no clash.
    TextView tvTag = rootView.findViewById(id);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new ItemSearchRightBinding((LinearLayout) rootView, tvTag);
  }
}
