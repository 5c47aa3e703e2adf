/*
 * Binds the call control panel, R.layout.control_panel, to five ImageView buttons under a
 * ConstraintLayout root that is also exposed as clControlPanel. inflate creates the layout
 * detached, adds it to the parent only if attachToParent is true, and then delegates to bind. bind
 * searches for btn_audio, btn_end_call, btn_settings, btn_switch and btn_whiteboard in that order.
 * The first one not found ends binding with a NullPointerException that names its resource.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ImageView btnWhiteboard;

  /**
   * Refers to the root view itself rather than a separate child, so clControlPanel and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clControlPanel;

  private ControlPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAudio,
      @NonNull ImageView btnEndCall, @NonNull ImageView btnSettings, @NonNull ImageView btnSwitch,
      @NonNull ImageView btnWhiteboard, @NonNull ConstraintLayout clControlPanel) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnEndCall = btnEndCall;
    this.btnSettings = btnSettings;
    this.btnSwitch = btnSwitch;
    this.btnWhiteboard = btnWhiteboard;
    this.clControlPanel = clControlPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than a parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.control_panel, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; the call would otherwise throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor, so the throw below runs
    // with id set to the missing view's ID.
    missingId: {
      id = R.id.btn_audio;
      ImageView btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_end_call;
      ImageView btnEndCall = rootView.findViewById(id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_whiteboard;
      ImageView btnWhiteboard = rootView.findViewById(id);
      if (btnWhiteboard == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by findViewById, so this step cannot fail a null check
      // and leaves id unchanged.
      ConstraintLayout clControlPanel = (ConstraintLayout) rootView;

      // The root is cast again for rootView. Both casts need the layout root to be a
      // ConstraintLayout and throw ClassCastException otherwise.
      return new ControlPanelBinding((ConstraintLayout) rootView, btnAudio, btnEndCall, btnSettings,
          btnSwitch, btnWhiteboard, clControlPanel);
    }
    // Looks up the resource name of the ID left in id, so the message names a view such as
    // btn_switch instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
