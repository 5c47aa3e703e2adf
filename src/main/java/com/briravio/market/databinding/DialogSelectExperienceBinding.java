/*
 * Inflates the dialog_select_experience layout and keeps its root ConstraintLayout and thirteen
 * children: two TagFlowLayouts, two ImageViews, a NestedScrollView, seven TextViews and a plain
 * View. inflate creates the tree and delegates to bind, which can also bind a tree the caller
 * inflated. bind checks the children in alphabetical ID order, from flow_time to v_line, and
 * builds the object only when all of them are found. As a result, no public field is ever null. A
 * missing child becomes a NullPointerException whose message holds that view's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogSelectExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flowTime and flowWeek are separate fields bound to the different IDs flow_time and flow_week,
   * and both must be present.
   */
  @NonNull
  public final TagFlowLayout flowTime;

  @NonNull
  public final TagFlowLayout flowWeek;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as the androidx NestedScrollView, so the view under scroll_view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvData and tvDate are bound to two different IDs, tv_data and tv_date. Each must exist in the
   * layout, and neither stands in for the other.
   */
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vLine;

  /**
   * Arguments arrive in the same order bind looks them up. A new view has to be added to the
   * fields, this signature and the call in bind at once.
   */
  private DialogSelectExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowTime, @NonNull TagFlowLayout flowWeek, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull NestedScrollView scrollView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvConfirm, @NonNull TextView tvData,
      @NonNull TextView tvDate, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flowTime = flowTime;
    this.flowWeek = flowWeek;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.scrollView = scrollView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvConfirm = tvConfirm;
    this.tvData = tvData;
    this.tvDate = tvDate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // branch below attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectExperienceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.flow_time;
      // findViewById searches the whole subtree of rootView. Its result is cast to TagFlowLayout,
      // so a wrong type at this ID throws ClassCastException.
      TagFlowLayout flowTime = rootView.findViewById(id);
      if (flowTime == null) {
        break missingId;
      }

      id = R.id.flow_week;
      TagFlowLayout flowWeek = rootView.findViewById(id);
      if (flowWeek == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even after every
      // child check passed.
      return new DialogSelectExperienceBinding((ConstraintLayout) rootView, flowTime, flowWeek,
          ivClose, ivCover, scrollView, tv01, tv02, tvConfirm, tvData, tvDate, tvOriginalPrice,
          tvPrice, vLine);
    }
    // The message carries the full resource name, e.g. "com.briravio.market:id/flow_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
