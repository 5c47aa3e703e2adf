/*
 * Binds the popup_video_speed layout, a LinearLayout root with five TextViews, to typed fields.
 * The inflate overloads and bind share one path: inflation, optional attaching to a parent, then
 * bind checking pop_speed_0_75, pop_speed_1, pop_speed_1_25, pop_speed_1_5 and pop_speed_2 in that
 * order. An instance exists only when all five are found.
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

public final class PopupVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their ids, so popSpeed075 maps to pop_speed_0_75 and
   * popSpeed15 to pop_speed_1_5.
   */
  @NonNull
  public final TextView popSpeed075;

  @NonNull
  public final TextView popSpeed1;

  @NonNull
  public final TextView popSpeed125;

  @NonNull
  public final TextView popSpeed15;

  @NonNull
  public final TextView popSpeed2;

  private PopupVideoSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView popSpeed075,
      @NonNull TextView popSpeed1, @NonNull TextView popSpeed125, @NonNull TextView popSpeed15,
      @NonNull TextView popSpeed2) {
    this.rootView = rootView;
    this.popSpeed075 = popSpeed075;
    this.popSpeed1 = popSpeed1;
    this.popSpeed125 = popSpeed125;
    this.popSpeed15 = popSpeed15;
    this.popSpeed2 = popSpeed2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw below; e.g. with the first
    // two views present and pop_speed_1_25 absent, id holds R.id.pop_speed_1_25 and the message
    // names it.
    missingId: {
      id = R.id.pop_speed_0_75;
      TextView popSpeed075 = rootView.findViewById(id);
      if (popSpeed075 == null) {
        break missingId;
      }

      id = R.id.pop_speed_1;
      TextView popSpeed1 = rootView.findViewById(id);
      if (popSpeed1 == null) {
        break missingId;
      }

      id = R.id.pop_speed_1_25;
      TextView popSpeed125 = rootView.findViewById(id);
      if (popSpeed125 == null) {
        break missingId;
      }

      id = R.id.pop_speed_1_5;
      TextView popSpeed15 = rootView.findViewById(id);
      if (popSpeed15 == null) {
        break missingId;
      }

      id = R.id.pop_speed_2;
      TextView popSpeed2 = rootView.findViewById(id);
      if (popSpeed2 == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the root of popup_video_speed is a LinearLayout, matching
      // the return type of getRoot.
      return new PopupVideoSpeedBinding((LinearLayout) rootView, popSpeed075, popSpeed1,
          popSpeed125, popSpeed15, popSpeed2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
