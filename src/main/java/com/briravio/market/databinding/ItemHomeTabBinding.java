/*
 * Binds the item_home_tab layout, whose root is a RelativeLayout rather than the ConstraintLayout
 * used by most layouts here. It exposes a cover image, a background image, the rel_cover container
 * (a FrameLayout) and a name text. Both inflate overloads build the tree and pass it to bind,
 * which returns a binding only when all four IDs are found. The fields are final, so one binding
 * stays tied to one inflated tree.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTabBac;

  @NonNull
  public final FrameLayout relCover;

  @NonNull
  public final TextView tvName;

  private ItemHomeTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivTabBac, @NonNull FrameLayout relCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTabBac = ivTabBac;
    this.relCover = relCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. addView attaches it when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked as cover, background, container, then name. The first one missing is the
    // one reported, and the remaining ones are not looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tab_bac;
      ImageView ivTabBac = rootView.findViewById(id);
      if (ivTabBac == null) {
        break missingId;
      }

      id = R.id.rel_cover;
      FrameLayout relCover = rootView.findViewById(id);
      if (relCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even if all
      // four children were found.
      return new ItemHomeTabBinding((RelativeLayout) rootView, ivCover, ivTabBac, relCover,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
