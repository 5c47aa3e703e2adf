/*
 * Binds the dialog_loading layout, a FrameLayout root with one AVLoadingIndicatorView, av_loading.
 * bind needs only that one lookup: it either returns a binding with the root and the indicator, or
 * throws naming av_loading.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.briravio.market.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child held. The field type means the view with id av_loading must be an
   * AVLoadingIndicatorView.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoading;

  private DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading) {
    this.rootView = rootView;
    this.avLoading = avLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.av_loading;
      AVLoadingIndicatorView avLoading = rootView.findViewById(id);
      if (avLoading == null) {
        break missingId;
      }

      // The root is cast, not searched, so its own type must be FrameLayout.
      return new DialogLoadingBinding((FrameLayout) rootView, avLoading);
    }
    // With a single lookup, id here can only be av_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
