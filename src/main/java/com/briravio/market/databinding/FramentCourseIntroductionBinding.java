/*
 * Wraps the frament_course_introduction layout, a NestedScrollView holding one webView. inflate
 * produces the tree and passes it to bind, which confirms the child exists and stores it with the
 * root. A missing child ends in a NullPointerException naming its resource.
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

public final class FramentCourseIntroductionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final X5WebView webView;

  private FramentCourseIntroductionBinding(@NonNull NestedScrollView rootView,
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
  public static FramentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added to parent only on request, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.frament_course_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentCourseIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so the error path can report nothing but webView.
      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FramentCourseIntroductionBinding((NestedScrollView) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
