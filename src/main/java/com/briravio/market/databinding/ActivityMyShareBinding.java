/*
 * Inflates or wraps the activity_my_share layout, whose LinearLayout root holds two RecyclerViews,
 * a TextView and a nested title-bar binding. bind looks up rv_record, rv_share, title_bar and
 * tv_look_all in that order and returns a new instance only if every one is found.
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

public final class ActivityMyShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvRecord and rvShare share a type, so only their ids tell them apart; swapping the ids in the
   * layout would swap which list each field refers to.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvLookAll;

  private ActivityMyShareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecord,
      @NonNull RecyclerView rvShare, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvLookAll) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.rvShare = rvShare;
    this.titleBar = titleBar;
    this.tvLookAll = tvLookAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached but still gets layout params from parent
    // when one is given.
    View root = inflater.inflate(R.layout.activity_my_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // tv_look_all is checked last, after the title-bar binding is built; if it is missing, id
      // holds R.id.tv_look_all and the message below names it.
      id = R.id.tv_look_all;
      TextView tvLookAll = rootView.findViewById(id);
      if (tvLookAll == null) {
        break missingId;
      }

      return new ActivityMyShareBinding((LinearLayout) rootView, rvRecord, rvShare, binding_titleBar,
          tvLookAll);
    }
    // Expands the failing id into its full resource name, so the error names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
