/*
 * Binds the item_select_perfect layout, a RelativeLayout root holding one TextView found under
 * tv_perfect_name. Inflating always goes through bind, which performs the single lookup. When that
 * lookup misses, bind throws a NullPointerException naming the id.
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

public final class ItemSelectPerfectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPerfectName;

  private ItemSelectPerfectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPerfectName) {
    this.rootView = rootView;
    this.tvPerfectName = tvPerfectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent shapes layout params only. The following addView runs
    // just when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPerfectBinding bind(@NonNull View rootView) {
    int id = R.id.tv_perfect_name;
    TextView tvPerfectName = rootView.findViewById(id);
    // On a miss, getResourceName renders the id as a package:type/entry string, so the message
    // ends in id/tv_perfect_name.
    if (tvPerfectName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSelectPerfectBinding((RelativeLayout) rootView, tvPerfectName);
  }
}
