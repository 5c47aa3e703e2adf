/*
 * Inflates the dialog_share_gift layout and keeps its root LinearLayout and fifteen children: four
 * containers, a RoundAngleImageView, two ImageViews, seven TextViews and a plain View. inflate
 * creates the tree and passes it to bind, and bind can also be used on a tree the caller already
 * holds. findViewById searches the entire subtree, so containers and the views nested inside them
 * are looked up the same way. The constructor runs only after all fifteen lookups succeed. The
 * first one that fails becomes a NullPointerException carrying that view's resource name.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.briravio.market.wigth.RoundAngleImageView;

public final class DialogShareGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the fdf ID and typed as RelativeLayout, so the view under that ID must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout fdf;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * RoundAngleImageView is a class in the app's own wigth package. The iv_cover view must be of
   * that type, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * shareLayout, shotLayout, infoLayout and fdf are all containers. Because the lookup searches
   * the whole tree, their nesting inside the root does not matter to bind.
   */
  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final FrameLayout shotLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View vLine;

  /**
   * Sixteen arguments in the same order as the lookups in bind. Adding or removing a view needs
   * matching changes to the fields, this signature and the call site.
   */
  private DialogShareGiftBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fdf,
      @NonNull LinearLayout infoLayout, @NonNull RoundAngleImageView ivCover,
      @NonNull ImageView ivHead, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout shareLayout, @NonNull FrameLayout shotLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvKeep, @NonNull TextView tvLeft,
      @NonNull TextView tvMoments, @NonNull TextView tvName, @NonNull TextView tvRight,
      @NonNull TextView tvWx, @NonNull View vLine) {
    this.rootView = rootView;
    this.fdf = fdf;
    this.infoLayout = infoLayout;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.shareLayout = shareLayout;
    this.shotLayout = shotLayout;
    this.tvCancel = tvCancel;
    this.tvKeep = tvKeep;
    this.tvLeft = tvLeft;
    this.tvMoments = tvMoments;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvWx = tvWx;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give back a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater only borrows parent's layout params.
    // Attaching happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.fdf;
      RelativeLayout fdf = rootView.findViewById(id);
      if (fdf == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundAngleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.share_layout;
      // Assigning to a ConstraintLayout local casts the result. A view at share_layout of another
      // type throws ClassCastException here.
      ConstraintLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shot_layout;
      FrameLayout shotLayout = rootView.findViewById(id);
      if (shotLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = rootView.findViewById(id);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_moments;
      TextView tvMoments = rootView.findViewById(id);
      if (tvMoments == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException at this
      // cast.
      return new DialogShareGiftBinding((LinearLayout) rootView, fdf, infoLayout, ivCover, ivHead,
          ivQrCode, shareLayout, shotLayout, tvCancel, tvKeep, tvLeft, tvMoments, tvName, tvRight,
          tvWx, vLine);
    }
    // Full ID name for the message, e.g. "com.briravio.market:id/fdf".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
