/*
 * Binds the page control strip, R.layout.control_page, to four ImageView buttons and a page
 * TextView under a ConstraintLayout root. inflate builds the layout detached, attaches it by hand
 * when asked, and then calls bind. bind searches for each button and the text by ID and throws a
 * NullPointerException naming the first one that is missing. clControlPage is never searched for:
 * it is the root itself, so it and getRoot return the same view.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ControlPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPageAdd;

  @NonNull
  public final ImageView btnPageNext;

  @NonNull
  public final ImageView btnPagePrev;

  @NonNull
  public final ImageView btnPageRemove;

  /**
   * The same object as rootView. bind casts the root into this field rather than looking it up, so
   * it can never be missing.
   */
  @NonNull
  public final ConstraintLayout clControlPage;

  @NonNull
  public final TextView textPage;

  private ControlPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPageAdd,
      @NonNull ImageView btnPageNext, @NonNull ImageView btnPagePrev,
      @NonNull ImageView btnPageRemove, @NonNull ConstraintLayout clControlPage,
      @NonNull TextView textPage) {
    this.rootView = rootView;
    this.btnPageAdd = btnPageAdd;
    this.btnPageNext = btnPageNext;
    this.btnPagePrev = btnPagePrev;
    this.btnPageRemove = btnPageRemove;
    this.clControlPage = clControlPage;
    this.textPage = textPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the ConstraintLayout root, which bind later
    // casts for both rootView and clControlPage.
    View root = inflater.inflate(R.layout.control_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_page_add;
      ImageView btnPageAdd = rootView.findViewById(id);
      if (btnPageAdd == null) {
        break missingId;
      }

      id = R.id.btn_page_next;
      ImageView btnPageNext = rootView.findViewById(id);
      if (btnPageNext == null) {
        break missingId;
      }

      id = R.id.btn_page_prev;
      ImageView btnPagePrev = rootView.findViewById(id);
      if (btnPagePrev == null) {
        break missingId;
      }

      id = R.id.btn_page_remove;
      ImageView btnPageRemove = rootView.findViewById(id);
      if (btnPageRemove == null) {
        break missingId;
      }

      // Cast rather than searched for, so no null check is needed and id is left at
      // R.id.btn_page_remove until the text_page lookup below reassigns it.
      ConstraintLayout clControlPage = (ConstraintLayout) rootView;

      id = R.id.text_page;
      TextView textPage = rootView.findViewById(id);
      if (textPage == null) {
        break missingId;
      }

      // rootView and clControlPage are passed as the same object, so writing to either field's
      // view changes the one root.
      return new ControlPageBinding((ConstraintLayout) rootView, btnPageAdd, btnPageNext, btnPagePrev,
          btnPageRemove, clControlPage, textPage);
    }
    // Reached only by a break. It names the ID that failed, for example text_page when every
    // button was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
