/*
 * Holds typed references to the activity_image_detail layout under a FrameLayout root: an
 * ImageView, a view held only as a plain View, a NestedScrollView and a nested title bar binding.
 * inflate builds the tree and passes its root to bind. bind resolves the four children in a fixed
 * order and creates the holder only if all are found, so no public field is null.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Typed as View, so callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityImageDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent,
      @NonNull View loadingView, @NonNull NestedScrollView scrollView,
      @NonNull LayoutBaseTitleBarBinding titleBar) {
    // Only bind calls this constructor, after every lookup has succeeded.
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is handled after inflation so that
    // bind sees the layout root.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_content, loadingView, scrollView, title_bar, and the first null
    // one ends the block with id set to that child's id.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound through its own binding class rather than stored as a raw view.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // The root is cast to FrameLayout, which the layout's top-level element must match.
      return new ActivityImageDetailBinding((FrameLayout) rootView, ivContent, loadingView,
          scrollView, binding_titleBar);
    }
    // Example: if iv_content and loadingView are found but scrollView is missing, id is
    // R.id.scrollView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
