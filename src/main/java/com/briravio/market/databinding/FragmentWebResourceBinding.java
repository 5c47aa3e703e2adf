/*
 * Wraps the fragment_web_resource layout, whose NestedScrollView root contains the webView child.
 * inflate creates the tree and delegates to bind, which finds webView and builds the holder, or
 * throws naming the missing ID.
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

public final class FragmentWebResourceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final X5WebView webView;

  private FragmentWebResourceBinding(@NonNull NestedScrollView rootView,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root of any class other than NestedScrollView makes this cast throw ClassCastException.
      return new FragmentWebResourceBinding((NestedScrollView) rootView, webView);
    }
    // Only reached when webView was not found; the message then carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
