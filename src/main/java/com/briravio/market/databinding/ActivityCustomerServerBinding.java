/*
 * Binds the customer server layout's back-to-top image, list and title bar to fields. inflate
 * builds R.layout.activity_customer_server and hands the root to bind. bind checks the three ids
 * in order and throws NullPointerException for the first one that is missing, so the constructor
 * only ever receives found views.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityCustomerServerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityCustomerServerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackTop, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned directly because attach is false here; attaching happens below
    // if requested.
    View root = inflater.inflate(R.layout.activity_customer_server, parent, false);
    // A null parent together with attachToParent true fails at addView, so callers must pass both
    // or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id moves forward before each lookup; if rv_content is missing, the break leaves id on it and
    // title_bar is never checked.
    missingId: {
      id = R.id.iv_back_top;
      ImageView ivBackTop = rootView.findViewById(id);
      if (ivBackTop == null) {
        break missingId;
      }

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
      // The nested binding covers the included title bar and its own children.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      return new ActivityCustomerServerBinding((LinearLayout) rootView, ivBackTop, rvContent,
          binding_titleBar);
    }
    // Resolves the failed numeric id to its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
