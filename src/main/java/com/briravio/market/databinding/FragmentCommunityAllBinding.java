/*
 * Binds the fragment_community_all layout: a ConstraintLayout root holding a MagicIndicator, a
 * ViewPager, a RecyclerView, a CoordinatorLayout and several text, image and plain views. Callers
 * either inflate, which builds the tree and passes its root to bind, or call bind on a view that
 * is already inflated. bind resolves the ten children in a fixed order and stops at the first one
 * it cannot find. A binding object therefore exists only when every field is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCommunityAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CoordinatorLayout outLayout;

  @NonNull
  public final RelativeLayout relHot;

  @NonNull
  public final RecyclerView rvArt;

  @NonNull
  public final TextView tvGetarea;

  /**
   * Declared as ImageView, so the view with ID tv_hot must be an ImageView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvHot;

  @NonNull
  public final TextView tvTag;

  /**
   * Plain View type, so any widget carrying the v_line ID satisfies bind.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vpContent;

  private FragmentCommunityAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView line,
      @NonNull MagicIndicator magicIndicator, @NonNull CoordinatorLayout outLayout,
      @NonNull RelativeLayout relHot, @NonNull RecyclerView rvArt, @NonNull TextView tvGetarea,
      @NonNull ImageView tvHot, @NonNull TextView tvTag, @NonNull View vLine,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.outLayout = outLayout;
    this.relHot = relHot;
    this.rvArt = rvArt;
    this.tvGetarea = tvGetarea;
    this.tvHot = tvHot;
    this.tvTag = tvTag;
    this.vLine = vLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater generate layout params for the root. Attach is false
    // so the returned view is the layout root, and the addView below attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Each ID is stored in id before its lookup, so after a break id names exactly the view that
    // could not be found.
    missingId: {
      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.out_layout;
      CoordinatorLayout outLayout = rootView.findViewById(id);
      if (outLayout == null) {
        break missingId;
      }

      id = R.id.rel_hot;
      RelativeLayout relHot = rootView.findViewById(id);
      if (relHot == null) {
        break missingId;
      }

      id = R.id.rv_art;
      RecyclerView rvArt = rootView.findViewById(id);
      if (rvArt == null) {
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

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentCommunityAllBinding((ConstraintLayout) rootView, line, magicIndicator,
          outLayout, relHot, rvArt, tvGetarea, tvHot, tvTag, vLine, vpContent);
    }
    // Example: if line and magic_indicator resolve but out_layout does not, the block exits with
    // id set to R.id.out_layout. The exception text then ends with that ID's resource name, in
    // package:id/out_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
