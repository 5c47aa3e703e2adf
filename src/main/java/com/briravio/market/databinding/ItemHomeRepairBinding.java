/*
 * Binds the item_home_repair layout: a cover image, a title text and a "more" text inside a
 * ConstraintLayout root. The inflate overloads build the tree and funnel into bind. bind can also
 * be called directly on a tree inflated elsewhere, as long as it has the three IDs and a
 * ConstraintLayout root. All fields are final and set once, so a binding keeps pointing at the
 * same views for its whole life.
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

public final class ItemHomeRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRepairCover;

  @NonNull
  public final TextView tvRepairMore;

  @NonNull
  public final TextView tvRepairTitle;

  private ItemHomeRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRepairCover, @NonNull TextView tvRepairMore,
      @NonNull TextView tvRepairTitle) {
    this.rootView = rootView;
    this.ivRepairCover = ivRepairCover;
    this.tvRepairMore = tvRepairMore;
    this.tvRepairTitle = tvRepairTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes sure bind receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_home_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRepairBinding bind(@NonNull View rootView) {
    int id;
    // The three IDs are checked in the order cover, more, title. The first null stops the search,
    // and the exception below names that ID.
    missingId: {
      id = R.id.iv_repair_cover;
      ImageView ivRepairCover = rootView.findViewById(id);
      if (ivRepairCover == null) {
        break missingId;
      }

      id = R.id.tv_repair_more;
      TextView tvRepairMore = rootView.findViewById(id);
      if (tvRepairMore == null) {
        break missingId;
      }

      id = R.id.tv_repair_title;
      TextView tvRepairTitle = rootView.findViewById(id);
      if (tvRepairTitle == null) {
        break missingId;
      }

      return new ItemHomeRepairBinding((ConstraintLayout) rootView, ivRepairCover, tvRepairMore,
          tvRepairTitle);
    }
    // Reaching this line means one lookup returned null. id was set just before that lookup, so it
    // identifies exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
