/*
 * Binds the superplayer_view_layout layout, whose LinearLayout root must contain a
 * SuperPlayerViewNoControal with id superVodPlayerView, and exposes that player view as a typed
 * field. Inflation always ends in bind, which throws naming the id if the player view is absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.SuperPlayerViewNoControal;
import com.briravio.market.R;

public final class SuperplayerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperPlayerViewNoControal superVodPlayerView;

  private SuperplayerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuperPlayerViewNoControal superVodPlayerView) {
    this.rootView = rootView;
    this.superVodPlayerView = superVodPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back unattached, and the caller must add it to a
    // container itself.
    View root = inflater.inflate(R.layout.superplayer_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.superVodPlayerView;
      // The assignment relies on the generic return of findViewById, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view exception.
      SuperPlayerViewNoControal superVodPlayerView = rootView.findViewById(id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      return new SuperplayerViewLayoutBinding((LinearLayout) rootView, superVodPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
