/*
 * Binds the experience course detail layout's seven views to fields, including a scroll container
 * and a library web view. inflate builds R.layout.activity_experience_course_detail and passes its
 * root to bind. bind finds each id in order and throws NullPointerException naming the first
 * absent one. Unlike the list screens, this layout has no included title bar, so every field is a
 * direct view reference.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nornebex.developkit.webview.X5WebView;
import com.briravio.market.R;

public final class ActivityExperienceCourseDetailBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Found by id like the others; which of the other views sit inside it is decided by the layout,
   * not by this class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeach;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Web view type from an imported library, distinct from the platform WebView.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Private so bind, after checking all seven views, is the sole creator.
   */
  private ActivityExperienceCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull NestedScrollView scrollView, @NonNull TextView tvPrice,
      @NonNull TextView tvTeach, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.scrollView = scrollView;
    this.tvPrice = tvPrice;
    this.tvTeach = tvTeach;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; any requested attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_experience_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceCourseDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup so a break leaves it on the missing view; with v_line and
    // webView both absent, only v_line is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The id is spelled in camelCase, webView, and must match the XML exactly.
      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; a root that is not a RelativeLayout makes this cast
      // throw ClassCastException.
      return new ActivityExperienceCourseDetailBinding((RelativeLayout) rootView, ivCover,
          scrollView, tvPrice, tvTeach, tvTitle, vLine, webView);
    }
    // The numeric id is resolved to its package:type/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
