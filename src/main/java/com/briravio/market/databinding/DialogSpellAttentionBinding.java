/*
 * Turns one dialog layout into an object whose final fields point straight at its two text views;
 * the layout is rooted in a LinearLayout. Either inflate method builds the view tree and hands its
 * root to bind, or a caller passes an existing tree to bind directly. bind finds each child by ID
 * and returns a binding only when both are present.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogSpellAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnown;

  private DialogSpellAttentionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvKnown) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvKnown = tvKnown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpellAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpellAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view, so
    // attachment happens once, below, and only on request.
    View root = inflater.inflate(R.layout.dialog_spell_attention, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpellAttentionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TextView tvKnown = rootView.findViewById(id);
      if (tvKnown == null) {
        break missingId;
      }

      // Both children were found, but the cast still needs the root to be a LinearLayout, or it
      // throws ClassCastException.
      return new DialogSpellAttentionBinding((LinearLayout) rootView, tvContent, tvKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
