/*
 * Inflates or wraps the activity_my_message_detail layout and exposes its ConstraintLayout root
 * and two TextViews found under tv_content and tv_goto. It holds no title-bar binding, so bind
 * needs only two successful lookups before building the object.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityMyMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoto;

  private ActivityMyMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvGoto) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGoto = tvGoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_message_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      // If tv_content was found but tv_goto is missing, id now holds R.id.tv_goto and the break
      // sends control to the throw below, which names tv_goto.
      TextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new ActivityMyMessageDetailBinding((ConstraintLayout) rootView, tvContent, tvGoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
