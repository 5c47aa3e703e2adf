/*
 * Wraps item_left_layout, a RelativeLayout root holding a select_view View and a tv_tag TextView.
 * bind fills the fields from an existing root, and inflate creates the root first and then calls
 * bind.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root itself here instead of looking
   * it up by ID.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final View selectView;

  @NonNull
  public final TextView tvTag;

  private ItemLeftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relRoot, @NonNull View selectView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.relRoot = relRoot;
    this.selectView = selectView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for relRoot, because the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException at this line before any child is checked.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.select_view;
      // selectView is kept as a plain View, so any view type with this ID satisfies the check.
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemLeftLayoutBinding((RelativeLayout) rootView, relRoot, selectView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
