/*
 * Binds the picture viewer layout, R.layout.activity_watch_piture, to three typed fields: a
 * LinearLayout, a page-number TextView and a ViewPager. inflate builds the layout detached, adds
 * it to the parent if asked, and hands the root to bind. bind finds the three children by ID in
 * order and throws a NullPointerException naming the first absent one; otherwise it wraps them
 * together with the RelativeLayout root.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

public final class ActivityWatchPitureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final ViewPager vpContent;

  private ActivityWatchPitureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvPageNum, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvPageNum = tvPageNum;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchPitureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchPitureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch_piture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchPitureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // Reassigning id before this lookup keeps the failure message pointing at tv_pageNum rather
      // than at the linear view checked before it.
      id = R.id.tv_pageNum;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ActivityWatchPitureBinding((RelativeLayout) rootView, linear, tvPageNum,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
