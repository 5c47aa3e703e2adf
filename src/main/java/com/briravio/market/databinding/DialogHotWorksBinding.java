/*
 * Binds the dialog_hot_works layout. inflate creates the tree from a RelativeLayout root, and bind
 * resolves seven children into final public fields: two image views, one plain View, two
 * RelativeLayouts and two text views. The order of lookups decides which id is reported when
 * several are absent, because the earliest one wins.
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

public final class DialogHotWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotGou;

  @NonNull
  public final ImageView ivNewGou;

  /**
   * Held as plain View, so the layout may use any view type for line_view.
   */
  @NonNull
  public final View lineView;

  /**
   * relHot and relNew must be RelativeLayout in the layout, since the generic return of
   * findViewById is cast on assignment in bind.
   */
  @NonNull
  public final RelativeLayout relHot;

  @NonNull
  public final RelativeLayout relNew;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  private DialogHotWorksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHotGou,
      @NonNull ImageView ivNewGou, @NonNull View lineView, @NonNull RelativeLayout relHot,
      @NonNull RelativeLayout relNew, @NonNull TextView tvHot, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivHotGou = ivHotGou;
    this.ivNewGou = ivNewGou;
    this.lineView = lineView;
    this.relHot = relHot;
    this.relNew = relNew;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root separately means bind receives the inflated
    // root itself. Attaching during inflation would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.dialog_hot_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotWorksBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_new_gou and tv_new are both missing, the block exits at iv_new_gou and the
    // exception names it. tv_new is never looked up.
    missingId: {
      id = R.id.iv_hot_gou;
      ImageView ivHotGou = rootView.findViewById(id);
      if (ivHotGou == null) {
        break missingId;
      }

      id = R.id.iv_new_gou;
      ImageView ivNewGou = rootView.findViewById(id);
      if (ivNewGou == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rel_hot;
      RelativeLayout relHot = rootView.findViewById(id);
      if (relHot == null) {
        break missingId;
      }

      id = R.id.rel_new;
      RelativeLayout relNew = rootView.findViewById(id);
      if (relNew == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      return new DialogHotWorksBinding((RelativeLayout) rootView, ivHotGou, ivNewGou, lineView,
          relHot, relNew, tvHot, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the message identifies
    // the layout id rather than a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
