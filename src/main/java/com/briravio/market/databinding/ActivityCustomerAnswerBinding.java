/*
 * Binds the customer answer layout's cover image, web view, title bar and content text to fields.
 * inflate builds R.layout.activity_customer_answer and bind resolves the four ids in order. bind
 * throws NullPointerException naming the first id it cannot find, and builds the binding only
 * after all four are found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornebex.developkit.webview.X5WebView;
import com.briravio.market.R;

public final class ActivityCustomerAnswerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * A web view type from an imported library rather than the platform WebView, so calls on it
   * follow that library's API.
   */
  @NonNull
  public final X5WebView mWebView;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  private ActivityCustomerAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull X5WebView mWebView,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.mWebView = mWebView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // This id keeps its camelCase spelling, mWebView, and must match the XML exactly.
      id = R.id.mWebView;
      X5WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the include was confirmed present; lookups inside the title bar happen
      // in that nested binding.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; a root of another type throws ClassCastException at
      // this cast.
      return new ActivityCustomerAnswerBinding((LinearLayout) rootView, ivCover, mWebView,
          binding_titleBar, tvContent);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
