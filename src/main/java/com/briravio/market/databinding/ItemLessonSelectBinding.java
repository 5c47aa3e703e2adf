/*
 * Binds item_lesson_select, a RelativeLayout root with an ImageView ivSelect and a TextView
 * tvContent. inflate builds the tree, optionally attaches it, and hands the root to bind, which
 * resolves both children before constructing the instance.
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

public final class ItemLessonSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  private ItemLessonSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below does that only on request and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_lesson_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonSelectBinding bind(@NonNull View rootView) {
    int id;
    // iv_select is checked before tv_content, so if both are missing the error names iv_select,
    // because id still holds it when the block is left.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked and fails with ClassCastException for a root of
      // another type.
      return new ItemLessonSelectBinding((RelativeLayout) rootView, ivSelect, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
