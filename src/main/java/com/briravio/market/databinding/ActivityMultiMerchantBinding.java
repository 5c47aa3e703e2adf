/*
 * Binds the multi-merchant screen, a LinearLayout root holding a RecyclerView and an included
 * title bar. inflate creates the view tree, and bind checks both children in order, wrapping the
 * bar in its own binding or throwing with the missing id's name.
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

import com.briravio.market.R;

public final class ActivityMultiMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityMultiMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of by the inflater, so bind always receives the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multi_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiMerchantBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this block with id still naming it, and the lookup order decides which
    // missing view is reported.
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
      // The nested binding is created only after the bar view has been found.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // Requires the root to be a LinearLayout.
      return new ActivityMultiMerchantBinding((LinearLayout) rootView, rvContent, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
