/*
 * Binds the fragment_community layout, which has sixteen child views under a ConstraintLayout
 * root. Among them are two MagicIndicators and two ViewPagers that are told apart only by their
 * IDs. inflate builds the tree and delegates to bind, which resolves every child in a fixed order
 * and constructs the binding only after all sixteen are found. Any absent ID ends the lookup at
 * that point and raises a NullPointerException naming it, so no partly filled binding can be
 * produced.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUpload;

  /**
   * One of two MagicIndicator fields: this one comes from magic_indicator and titleIndicator from
   * title_indicator. Swapping those IDs in the layout swaps which field holds which view.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout relHot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvArt;

  @NonNull
  public final MagicIndicator titleIndicator;

  @NonNull
  public final TextView tvGetarea;

  /**
   * Declared as ImageView, so bind's assignment throws ClassCastException unless the view with ID
   * tv_hot is an ImageView.
   */
  @NonNull
  public final ImageView tvHot;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so bind accepts any widget carrying v_dot.
   */
  @NonNull
  public final View vDot;

  @NonNull
  public final View vLine;

  /**
   * Bound to vp_content. vpContentOut is a separate ViewPager from vp_content_out, and each must
   * exist for bind to succeed.
   */
  @NonNull
  public final ViewPager vpContent;

  @NonNull
  public final ViewPager vpContentOut;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMine,
      @NonNull ImageView ivSearch, @NonNull ImageView ivUpload,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout relHot,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvArt,
      @NonNull MagicIndicator titleIndicator, @NonNull TextView tvGetarea, @NonNull ImageView tvHot,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View vDot, @NonNull View vLine,
      @NonNull ViewPager vpContent, @NonNull ViewPager vpContentOut) {
    this.rootView = rootView;
    this.ivMine = ivMine;
    this.ivSearch = ivSearch;
    this.ivUpload = ivUpload;
    this.magicIndicator = magicIndicator;
    this.relHot = relHot;
    this.rlTitle = rlTitle;
    this.rvArt = rvArt;
    this.titleIndicator = titleIndicator;
    this.tvGetarea = tvGetarea;
    this.tvHot = tvHot;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
    this.vLine = vLine;
    this.vpContent = vpContent;
    this.vpContentOut = vpContentOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root bind expects. The explicit
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups run in ID name order. When several views are absent, only the first in that order is
    // reported; for example, with both tv_tag and v_dot missing, the message names tv_tag.
    missingId: {
      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rel_hot;
      RelativeLayout relHot = rootView.findViewById(id);
      if (relHot == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_art;
      RecyclerView rvArt = rootView.findViewById(id);
      if (rvArt == null) {
        break missingId;
      }

      id = R.id.title_indicator;
      MagicIndicator titleIndicator = rootView.findViewById(id);
      if (titleIndicator == null) {
        break missingId;
      }

      id = R.id.tv_getarea;
      TextView tvGetarea = rootView.findViewById(id);
      if (tvGetarea == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      ImageView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vp_content_out;
      ViewPager vpContentOut = rootView.findViewById(id);
      if (vpContentOut == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; all sixteen references are passed
      // in field order.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, ivMine, ivSearch, ivUpload,
          magicIndicator, relHot, rlTitle, rvArt, titleIndicator, tvGetarea, tvHot, tvTag, tvTitle,
          vDot, vLine, vpContent, vpContentOut);
    }
    // Example: if iv_mine resolves but iv_search does not, the block exits on the second lookup
    // with id equal to R.id.iv_search. The message then ends with its resource name, in
    // package:id/iv_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
