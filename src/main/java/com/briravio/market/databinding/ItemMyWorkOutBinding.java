/*
 * Wraps one inflated item_my_work_out layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, in an object whose public fields give direct access to those views. Either inflate
 * overload creates the view tree and hands it to bind, which looks up each child by id once and
 * builds the instance. bind can also be called on its own with a view tree that was inflated
 * elsewhere. If a child is missing, construction stops with a NullPointerException naming that id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemMyWorkOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvCourseName;

  private ItemMyWorkOutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCheckAll, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCheckAll = tvCheckAll;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the inflater take layout parameters
    // from parent without attaching the view. For that reason attachToParent true needs a non-null
    // parent, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_work_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // children are found.
      return new ItemMyWorkOutBinding((LinearLayout) rootView, rvContent, tvCheckAll,
          tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
