/*
 * Wraps the fragment_web_view layout and gives typed access to its NestedScrollView root and the
 * webView inside it. Both inflate overloads funnel into bind, so the same single lookup guards
 * every instance.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nornebex.developkit.webview.X5WebView;
import com.briravio.market.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final X5WebView webView;

  private FragmentWebViewBinding(@NonNull NestedScrollView rootView, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and XML layout params that
    // need a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      // If the view under webView is not an X5WebView, the assignment throws ClassCastException
      // before the null check runs.
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((NestedScrollView) rootView, webView);
    }
    // id still holds R.id.webView here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
