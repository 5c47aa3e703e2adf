/*
 * Binds the fragment_pravite_chat layout, rooted in a ConstraintLayout, to an EditText, a
 * RecyclerView, a LinearLayout and a TextView. inflate builds the tree and calls bind, which looks
 * up those four children by id and reuses the root itself as privateOutLayout, so getRoot and
 * privateOutLayout return the same object.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class FragmentPraviteChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Refers to the same view as rootView; it is set from the root and never looked up by id.
   */
  @NonNull
  public final ConstraintLayout privateOutLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout sendMsgLayout;

  @NonNull
  public final TextView tvPrivateSend;

  private FragmentPraviteChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ConstraintLayout privateOutLayout,
      @NonNull RecyclerView rvContent, @NonNull LinearLayout sendMsgLayout,
      @NonNull TextView tvPrivateSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.privateOutLayout = privateOutLayout;
    this.rvContent = rvContent;
    this.sendMsgLayout = sendMsgLayout;
    this.tvPrivateSend = tvPrivateSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPraviteChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPraviteChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true the view is added by hand
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pravite_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPraviteChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still set; e.g. if et_content and rv_content
    // resolve but send_msg_layout does not, the message names send_msg_layout.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is taken as privateOutLayout, and the cast
      // throws ClassCastException at once if the root is not a ConstraintLayout, before any later
      // lookup.
      ConstraintLayout privateOutLayout = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.send_msg_layout;
      LinearLayout sendMsgLayout = rootView.findViewById(id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      id = R.id.tv_private_send;
      TextView tvPrivateSend = rootView.findViewById(id);
      if (tvPrivateSend == null) {
        break missingId;
      }

      return new FragmentPraviteChatBinding((ConstraintLayout) rootView, etContent,
          privateOutLayout, rvContent, sendMsgLayout, tvPrivateSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
