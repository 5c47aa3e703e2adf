/*
 * Binds the item_art_fragment_list layout: inflate builds the layout and passes its root to bind.
 * bind looks up eight views under it by id, namely two MyImageViews, an ImageView, four TextViews
 * and a plain View, and hands them with the root to the private constructor. Every field is final
 * and non-null, since bind throws before construction if any lookup fails.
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
import com.briravio.market.wigth.MyImageView;

public final class ItemArtFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigning the found view in bind casts it to MyImageView, so a view of another class with this
   * id fails with ClassCastException rather than breaking out as missing.
   */
  @NonNull
  public final MyImageView ivCover;

  @NonNull
  public final MyImageView ivHead;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWatch;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBg;

  private ItemArtFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView ivCover, @NonNull MyImageView ivHead, @NonNull ImageView ivWatch,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvWatch, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivWatch = ivWatch;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvWatch = tvWatch;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent; attachToParent true
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_art_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtFragmentListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      MyImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      MyImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = rootView.findViewById(id);
      if (ivWatch == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // All eight views were found; the root element must be a ConstraintLayout for this cast.
      return new ItemArtFragmentListBinding((ConstraintLayout) rootView, ivCover, ivHead, ivWatch,
          tvDetail, tvName, tvNum, tvWatch, vBg);
    }
    // id is the first absent one in lookup order: with iv_watch missing, iv_cover and iv_head pass
    // and the message names iv_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
