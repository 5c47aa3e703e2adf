/*
 * Binds the item_art_teacher_list layout: inflate creates it and passes the root to bind. bind
 * finds two ImageViews and a TextView by id and builds the binding through the private
 * constructor. Any absent view makes bind throw, so every public field is non-null.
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

public final class ItemArtTeacherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private ItemArtTeacherListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAlbum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAlbum = ivAlbum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a non-null parent still lends layout params,
    // and attachToParent adds the root to it afterwards.
    View root = inflater.inflate(R.layout.item_art_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtTeacherListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element.
      return new ItemArtTeacherListBinding((ConstraintLayout) rootView, ivAdd, ivAlbum, tvName);
    }
    // If iv_album alone is missing, iv_add passes, id is left at iv_album and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
