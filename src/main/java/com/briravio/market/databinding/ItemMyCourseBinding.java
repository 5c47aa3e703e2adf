/*
 * Binds the item_my_course layout, a ConstraintLayout root holding one ImageView and six
 * TextViews. bind resolves the seven ids one after another and passes the views to the private
 * constructor; inflate only produces a root view for bind. Every field is final and assigned once,
 * so the references never change after binding.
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

public final class ItemMyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeach;

  /**
   * Stores the arguments as they are. No lookups or checks happen here, which is why bind must run
   * first.
   */
  private ItemMyCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvDateEnd, @NonNull TextView tvFrozen, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull TextView tvTeach) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDateEnd = tvDateEnd;
    this.tvFrozen = tvFrozen;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTeach = tvTeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. The returned view is the layout's own root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.item_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The seven lookups run in order, and the first null ends the block, so later ids are never
    // searched. With tv_frozen missing, the lookups for tv_money through tv_teach are skipped and
    // the error names tv_frozen.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      TextView tvFrozen = rootView.findViewById(id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. So when the root has the wrong type and a
      // child is also missing, the exception reports the missing id, not a ClassCastException.
      return new ItemMyCourseBinding((ConstraintLayout) rootView, ivCover, tvDateEnd, tvFrozen,
          tvMoney, tvName, tvTag, tvTeach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
