/*
 * Holds references into item_logistics: a ConstraintLayout root, two TextViews and four plain
 * Views. inflate creates the layout, bind finds all six children by ID, and the private
 * constructor stores them in final fields that callers read directly.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  /**
   * vLine, vSpace, vStatue and vStatueBg are typed as View. bind accepts any widget with these
   * IDs, and callers get only View methods on them.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vStatue;

  @NonNull
  public final View vStatueBg;

  private ItemLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvMsg, @NonNull View vLine, @NonNull View vSpace, @NonNull View vStatue,
      @NonNull View vStatueBg) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.vLine = vLine;
    this.vSpace = vSpace;
    this.vStatue = vStatue;
    this.vStatueBg = vStatueBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that bind receives the inflated root rather than the
    // parent. Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. With v_space absent, tv_date, tv_msg and v_line are found,
    // the break leaves id at v_space, and v_statue and v_statue_bg are never searched.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.v_statue;
      View vStatue = rootView.findViewById(id);
      if (vStatue == null) {
        break missingId;
      }

      id = R.id.v_statue_bg;
      View vStatueBg = rootView.findViewById(id);
      if (vStatueBg == null) {
        break missingId;
      }

      return new ItemLogisticsBinding((ConstraintLayout) rootView, tvDate, tvMsg, vLine, vSpace,
          vStatue, vStatueBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
