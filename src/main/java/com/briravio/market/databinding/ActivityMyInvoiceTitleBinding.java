/*
 * Inflates or wraps the activity_my_invoice_title layout, whose root is a LinearLayout, and
 * exposes a RecyclerView, a TextView and a nested title-bar binding. Both inflate overloads go
 * through bind, which checks rv_content, title_bar and tv_add_title in that order and builds the
 * object only when all three exist.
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

public final class ActivityMyInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddTitle;

  private ActivityMyInvoiceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAddTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params from it without being
    // added twice; the addView below is the only attachment.
    View root = inflater.inflate(R.layout.activity_my_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found title-bar view is wrapped in its own binding before tv_add_title is checked, so
      // a missing tv_add_title still throws after this call has run.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_add_title;
      TextView tvAddTitle = rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      return new ActivityMyInvoiceTitleBinding((LinearLayout) rootView, rvContent, binding_titleBar,
          tvAddTitle);
    }
    // For example, a layout lacking tv_add_title leaves id at R.id.tv_add_title, and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
