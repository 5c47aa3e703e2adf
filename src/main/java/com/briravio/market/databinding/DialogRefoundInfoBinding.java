/*
 * Inflates the dialog_refound_info layout, whose root is a FrameLayout, and keeps a reference to
 * one RecyclerView inside it. inflate creates the tree and hands it to bind. bind resolves the
 * RecyclerView by ID and throws a NullPointerException with its resource name if it is absent, so
 * a constructed instance always holds both views.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogRefoundInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private DialogRefoundInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefoundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefoundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent. Attaching
    // happens only through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_refound_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefoundInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogRefoundInfoBinding((FrameLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
