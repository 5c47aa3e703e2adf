/*
 * Wraps the fregment_imag layout, a RelativeLayout root holding the photo_view child. Inflation
 * ends in bind, which looks up that single child. It returns a holder with both references, or
 * throws naming the missing ID.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.briravio.market.R;

public final class FregmentImagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private FregmentImagBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FregmentImagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FregmentImagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.fregment_imag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FregmentImagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_view;
      // A child under photo_view that is not a PhotoView raises ClassCastException here instead of
      // the missing-view error.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FregmentImagBinding((RelativeLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
