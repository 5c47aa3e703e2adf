/*
 * Holds typed references to the activity_invite_star_record layout: a SmartRefreshLayout, a
 * RecyclerView stored as rvRecord, and a nested title bar binding under a LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind finds refresh_layout, rv_record
 * and title_bar in that order, and throws naming the first one it cannot find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityInviteStarRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Looked up by the id rv_record, so the layout must use that id for its list.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityInviteStarRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteStarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteStarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_invite_star_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteStarRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id currently being looked up, which lets the code after the block report which
    // child is absent.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's view is converted into its nested binding before the holder is built.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // Casting the root to LinearLayout requires the layout's top-level element to be of that
      // type.
      return new ActivityInviteStarRecordBinding((LinearLayout) rootView, refreshLayout, rvRecord,
          binding_titleBar);
    }
    // Example: if only title_bar is missing, both earlier lookups succeeded, id is R.id.title_bar,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
