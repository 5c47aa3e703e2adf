/*
 * Binds the dialog_pano_feedback layout, a RelativeLayout root, to twelve child views. These are a
 * NestedScrollView, an EditText, a FrameLayout, an ImageView, two plain views, a RecyclerView, a
 * nested RelativeLayout and four text views. inflate builds the tree, and bind finds each id in
 * the same order as the constructor's parameters. A partial layout is therefore rejected as a
 * whole instead of producing a binding with null fields.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class DialogPanoFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final EditText edDetail;

  @NonNull
  public final FrameLayout flEdt;

  @NonNull
  public final ImageView ivCancel;

  /**
   * line and lineView come from separate ids, line and line_view. Both are plain View, so their
   * view class in the layout is not checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvProblem;

  /**
   * A RelativeLayout inside the RelativeLayout root. findViewById reaches it at any depth.
   */
  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWarn;

  /**
   * Takes the twelve children plus the root, in the same order that bind looks them up.
   */
  private DialogPanoFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentScroll, @NonNull EditText edDetail,
      @NonNull FrameLayout flEdt, @NonNull ImageView ivCancel, @NonNull View line,
      @NonNull View lineView, @NonNull RecyclerView rvProblem, @NonNull RelativeLayout topRel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTextNumber, @NonNull TextView tvTips,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.edDetail = edDetail;
    this.flEdt = flEdt;
    this.ivCancel = ivCancel;
    this.line = line;
    this.lineView = lineView;
    this.rvProblem = rvProblem;
    this.topRel = topRel;
    this.tvSubmit = tvSubmit;
    this.tvTextNumber = tvTextNumber;
    this.tvTips = tvTips;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching so that the returned view is the layout root. Attaching
    // here would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_pano_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanoFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. If, say, tv_submit is absent, the eight earlier views
    // were found and the three after it are never searched.
    missingId: {
      id = R.id.content_scroll;
      NestedScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.ed_detail;
      EditText edDetail = rootView.findViewById(id);
      if (edDetail == null) {
        break missingId;
      }

      id = R.id.fl_edt;
      FrameLayout flEdt = rootView.findViewById(id);
      if (flEdt == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv_problem;
      RecyclerView rvProblem = rootView.findViewById(id);
      if (rvProblem == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = rootView.findViewById(id);
      if (topRel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_number;
      TextView tvTextNumber = rootView.findViewById(id);
      if (tvTextNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      // All twelve references are non-null here. The only remaining failure is a
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogPanoFeedbackBinding((RelativeLayout) rootView, contentScroll, edDetail, flEdt,
          ivCancel, line, lineView, rvProblem, topRel, tvSubmit, tvTextNumber, tvTips, tvWarn);
    }
    // Resources turns the numeric id back into its name, so the message reads as a layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
