/*
 * Binds R.layout.layout_base_title_bar to five fields: four children found by id, plus titleBar,
 * which is the root LinearLayout itself. The inflate overloads build the tree and pass it to bind,
 * which checks the ids in order and throws on the first one absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class LayoutBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Refers to the same object as rootView and getRoot, not to a child, so changes made through
   * either reach the one view.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvRight;

  private LayoutBaseTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout titleBar, @NonNull TextView tvBarTitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tvBarTitle = tvBarTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from it without adding the
    // view; addView below does that only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so this step cannot fail by id, only with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout titleBar = (LinearLayout) rootView;

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutBaseTitleBarBinding((LinearLayout) rootView, ivBack, ivRight, titleBar,
          tvBarTitle, tvRight);
    }
    // Only iv_back, iv_right, tv_bar_title or tv_right can be named here, since titleBar has no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
