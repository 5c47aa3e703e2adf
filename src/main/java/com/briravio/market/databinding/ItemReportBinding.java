/*
 * Wraps the item_report layout, a ConstraintLayout root with an ImageView, a plain View and four
 * TextViews, held as final fields. Every inflate path ends in bind, which checks the six ids in
 * order and constructs the object only when each one resolves. The first unresolved id stops the
 * checks and is reported in a NullPointerException.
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

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as plain View, so a widget of any class carrying the line2 id satisfies bind.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull View line2, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line2 = line2;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params; attaching is
    // left to attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findViewById's result is cast to the declared type. A view with the right id but a
      // different class raises ClassCastException rather than the missing-id error.
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReportBinding((ConstraintLayout) rootView, ivCover, line2, tvDate, tvDetail,
          tvName, tvTitle);
    }
    // The checks stop at the first miss, so only one id is ever named: with tv_date and tv_name
    // both absent, only tv_date is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
