/*
 * Wraps the activity_polite_invitation layout in a binding holding an image view, a
 * NestedScrollView, a nested title-bar binding and a text view, each non-null, plus its
 * FrameLayout root. inflate creates the tree and passes its root to bind. bind looks the four ids
 * up in order and either builds the instance or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityPoliteInvitationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvGetNow;

  private ActivityPoliteInvitationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivContent, @NonNull NestedScrollView scrollView,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvGetNow) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvGetNow = tvGetNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliteInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliteInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given is used only for layout params. Passing true here would make inflate return
    // the parent, and bind would then search from there.
    View root = inflater.inflate(R.layout.activity_polite_invitation, parent, false);
    if (attachToParent) {
      // Valid only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliteInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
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
      // title_bar becomes a nested binding, so the titleBar field exposes that binding rather than
      // the included view.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_get_now;
      TextView tvGetNow = rootView.findViewById(id);
      if (tvGetNow == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout; another root class throws ClassCastException after
      // all lookups pass.
      return new ActivityPoliteInvitationBinding((FrameLayout) rootView, ivContent, scrollView,
          binding_titleBar, tvGetNow);
    }
    // For example, if scrollView is the missing id, iv_content was found first and the message
    // names scrollView. title_bar and tv_get_now are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
