/*
 * Binds the item_receipt_address layout. inflate creates the tree and bind resolves eight children
 * of the ConstraintLayout root: a RelativeLayout, five text views and two plain views. bind looks
 * them up one by one and hands all eight to the private constructor together. The first lookup
 * that fails stops the binding and throws with that view's resource name, so a holder either has
 * every field set or is never made.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemReceiptAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relDefault;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTopStatue;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as a plain View, so any widget class at v_line is accepted without a cast failing. The
   * same holds for vSelect.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vSelect;

  /**
   * Parameter order matches the order of the lookups in bind, and every argument has already been
   * null-checked.
   */
  private ItemReceiptAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relDefault, @NonNull TextView tvData, @NonNull TextView tvDefault,
      @NonNull TextView tvDelete, @NonNull TextView tvTopStatue, @NonNull TextView tvUpdate,
      @NonNull View vLine, @NonNull View vSelect) {
    this.rootView = rootView;
    this.relDefault = relDefault;
    this.tvData = tvData;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvTopStatue = tvTopStatue;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the flag only controls the addView below. With true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_receipt_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Checks run from rel_default through v_select, and the first miss wins. For example, if
      // tv_delete and v_line are both absent, the error names tv_delete and v_line is never
      // searched.
      RelativeLayout relDefault = rootView.findViewById(R.id.rel_default);
      if (relDefault == null) {
        id = R.id.rel_default;
        break missingId;
      }
      TextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        id = R.id.tv_data;
        break missingId;
      }
      TextView tvDefault = rootView.findViewById(R.id.tv_default);
      if (tvDefault == null) {
        id = R.id.tv_default;
        break missingId;
      }
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        id = R.id.tv_delete;
        break missingId;
      }
      // A view at tv_top_statue that is not a TextView fails with ClassCastException on this
      // assignment, not with the missing-view error.
      TextView tvTopStatue = rootView.findViewById(R.id.tv_top_statue);
      if (tvTopStatue == null) {
        id = R.id.tv_top_statue;
        break missingId;
      }
      TextView tvUpdate = rootView.findViewById(R.id.tv_update);
      if (tvUpdate == null) {
        id = R.id.tv_update;
        break missingId;
      }
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        id = R.id.v_line;
        break missingId;
      }
      View vSelect = rootView.findViewById(R.id.v_select);
      if (vSelect == null) {
        id = R.id.v_select;
        break missingId;
      }
      // The final cast requires the root to be a ConstraintLayout. It runs only after all eight
      // lookups have succeeded.
      return new ItemReceiptAddressBinding((ConstraintLayout) rootView, relDefault, tvData,
          tvDefault, tvDelete, tvTopStatue, tvUpdate, vLine, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
