/*
 * Gives typed, final references to the seven required views of the activity_search layout, built
 * the same way as the scan binding: inflate creates the tree and bind looks up each id in order
 * under a LinearLayout root. The first missing id stops the lookup and ends in a
 * NullPointerException naming it.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind only works on a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHistory,
      @NonNull EditText etSearch, @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView ivDelete,
      @NonNull LinearLayout titleBar, @NonNull TextView tv01, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.etSearch = etSearch;
    this.idFlowlayout = idFlowlayout;
    this.ivDelete = ivDelete;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root itself, and attaching happens by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view for the message below.
    int id;
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = rootView.findViewById(id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Unlike in the scan layout, title_bar is taken directly as a LinearLayout and stored
      // without a nested binding.
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, clHistory, etSearch, idFlowlayout,
          ivDelete, titleBar, tv01, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so no caller is forced to catch it; the message appends the
    // resource name of the id left from the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
