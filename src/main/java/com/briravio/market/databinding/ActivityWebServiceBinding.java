/*
 * Binds R.layout.activity_web_service to a progress bar, a nested title bar binding and an
 * X5WebView held under a LinearLayout root. Callers get an instance from inflate, which inflates
 * detached, optionally adds the root to a parent and then binds, or from bind on an existing tree.
 * bind checks progress, title_bar and webView in that order, and the first one it cannot find
 * aborts binding with a NullPointerException carrying that ID's resource name.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornebex.developkit.webview.X5WebView;
import com.briravio.market.R;

public final class ActivityWebServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final X5WebView webView;

  private ActivityWebServiceBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_service, parent, false);
    // Attaching is done by hand after a detached inflate. This is why attachToParent true with a
    // null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere inside this block skips the constructor and lands on the throw, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found title bar view is wrapped in its own binding before the web view lookup, so the
      // field holds a binding rather than the view.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups have passed, so none of the stored
      // fields is null.
      return new ActivityWebServiceBinding((LinearLayout) rootView, progress, binding_titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
