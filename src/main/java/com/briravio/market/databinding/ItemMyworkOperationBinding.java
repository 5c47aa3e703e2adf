/*
 * Binds the item_mywork_operation layout, a LinearLayout root with two ImageViews, a RecyclerView
 * and four TextViews, exposing each child as a final public field. Construction always goes
 * through bind, either directly or from the inflate overloads, so an instance exists only when
 * every listed child was found under the root. Lookups run in field order, and the first one that
 * returns null ends the search. The error therefore names only that id, even if later ones are
 * missing as well.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemMyworkOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuditing;

  @NonNull
  public final ImageView ivSelectOut;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLessons;

  @NonNull
  public final TextView tvReEdit;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  private ItemMyworkOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuditing,
      @NonNull ImageView ivSelectOut, @NonNull RecyclerView rvContent, @NonNull TextView tvLessons,
      @NonNull TextView tvReEdit, @NonNull TextView tvSubject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAuditing = ivAuditing;
    this.ivSelectOut = ivSelectOut;
    this.rvContent = rvContent;
    this.tvLessons = tvLessons;
    this.tvReEdit = tvReEdit;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyworkOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to derive layout parameters from, so the
    // root's own layout width and height attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyworkOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mywork_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyworkOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_auditing;
      ImageView ivAuditing = rootView.findViewById(id);
      if (ivAuditing == null) {
        break missingId;
      }

      id = R.id.iv_select_out;
      ImageView ivSelectOut = rootView.findViewById(id);
      if (ivSelectOut == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_lessons;
      TextView tvLessons = rootView.findViewById(id);
      if (tvLessons == null) {
        break missingId;
      }

      id = R.id.tv_reEdit;
      TextView tvReEdit = rootView.findViewById(id);
      if (tvReEdit == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyworkOperationBinding((LinearLayout) rootView, ivAuditing, ivSelectOut,
          rvContent, tvLessons, tvReEdit, tvSubject, tvTitle);
    }
    // getResourceName turns the integer id back into its full name, for example
    // com.briravio.market:id/tv_reEdit when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
