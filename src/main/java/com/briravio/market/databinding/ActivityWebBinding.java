/*
 * Binds the web page layout, R.layout.activity_web, to a progress bar, a title bar and an
 * X5WebView under a LinearLayout root. inflate always inflates detached, attaches by hand if
 * asked, and then calls bind. bind finds the three children by ID in order, wraps the title bar
 * view in its own LayoutBaseTitleBarBinding, and throws a NullPointerException naming the first ID
 * it cannot find.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final X5WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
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
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout
    // params, while still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // Reached only once the title bar view is known to exist, so the nested bind is not given
      // null.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, progress, binding_titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
