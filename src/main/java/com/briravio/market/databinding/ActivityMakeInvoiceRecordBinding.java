/*
 * Binds the invoice record layout, which needs only a RecyclerView and an included title bar under
 * a ConstraintLayout root. bind checks both by id, wraps the title bar in its own
 * LayoutBaseTitleBarBinding, and throws a NullPointerException naming whichever id is missing
 * first.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityMakeInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stores the nested binding built from the title_bar view, not the View itself.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityMakeInvoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets this layout's own root; attaching to parent, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.activity_make_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // rv_content is checked before title_bar, so if both are missing the message names rv_content.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      return new ActivityMakeInvoiceRecordBinding((ConstraintLayout) rootView, rvContent,
          binding_titleBar);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
