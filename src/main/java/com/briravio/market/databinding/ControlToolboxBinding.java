/*
 * Binds the drawing toolbox layout, R.layout.control_toolbox, to ten ImageView tool buttons under
 * a ConstraintLayout root, which is also exposed as clControlToolbox. inflate builds the layout
 * with attachToRoot false, attaches it manually when requested, and passes the root to bind. bind
 * searches for the buttons by ID from btn_tb_ellipse through btn_tb_undo. The first one it cannot
 * find aborts binding with a NullPointerException naming that ID; if all are found, the private
 * constructor stores them with the root.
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

public final class ControlToolboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTbEllipse;

  @NonNull
  public final ImageView btnTbEraser;

  @NonNull
  public final ImageView btnTbLine;

  @NonNull
  public final ImageView btnTbPath;

  @NonNull
  public final ImageView btnTbRect;

  @NonNull
  public final ImageView btnTbRedo;

  @NonNull
  public final ImageView btnTbSelect;

  @NonNull
  public final ImageView btnTbSnapshot;

  @NonNull
  public final ImageView btnTbText;

  @NonNull
  public final ImageView btnTbUndo;

  /**
   * The root view under a second name. bind fills it by casting the root, so it and getRoot refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clControlToolbox;

  private ControlToolboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnTbEllipse, @NonNull ImageView btnTbEraser, @NonNull ImageView btnTbLine,
      @NonNull ImageView btnTbPath, @NonNull ImageView btnTbRect, @NonNull ImageView btnTbRedo,
      @NonNull ImageView btnTbSelect, @NonNull ImageView btnTbSnapshot,
      @NonNull ImageView btnTbText, @NonNull ImageView btnTbUndo,
      @NonNull ConstraintLayout clControlToolbox) {
    this.rootView = rootView;
    this.btnTbEllipse = btnTbEllipse;
    this.btnTbEraser = btnTbEraser;
    this.btnTbLine = btnTbLine;
    this.btnTbPath = btnTbPath;
    this.btnTbRect = btnTbRect;
    this.btnTbRedo = btnTbRedo;
    this.btnTbSelect = btnTbSelect;
    this.btnTbSnapshot = btnTbSnapshot;
    this.btnTbText = btnTbText;
    this.btnTbUndo = btnTbUndo;
    this.clControlToolbox = clControlToolbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout root itself, which bind casts for both
    // rootView and clControlToolbox.
    View root = inflater.inflate(R.layout.control_toolbox, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlToolboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run inside this labeled block. Any null result breaks straight to the throw at
    // its end, skipping the remaining lookups.
    missingId: {
      // id is reassigned before every lookup, so on failure it holds the ID that came back null.
      // For example, if only btn_tb_redo is absent, the lookups for ellipse, eraser, line, path
      // and rect pass and id stops at R.id.btn_tb_redo.
      id = R.id.btn_tb_ellipse;
      ImageView btnTbEllipse = rootView.findViewById(id);
      if (btnTbEllipse == null) {
        break missingId;
      }

      id = R.id.btn_tb_eraser;
      ImageView btnTbEraser = rootView.findViewById(id);
      if (btnTbEraser == null) {
        break missingId;
      }

      id = R.id.btn_tb_line;
      ImageView btnTbLine = rootView.findViewById(id);
      if (btnTbLine == null) {
        break missingId;
      }

      id = R.id.btn_tb_path;
      ImageView btnTbPath = rootView.findViewById(id);
      if (btnTbPath == null) {
        break missingId;
      }

      id = R.id.btn_tb_rect;
      ImageView btnTbRect = rootView.findViewById(id);
      if (btnTbRect == null) {
        break missingId;
      }

      id = R.id.btn_tb_redo;
      ImageView btnTbRedo = rootView.findViewById(id);
      if (btnTbRedo == null) {
        break missingId;
      }

      id = R.id.btn_tb_select;
      ImageView btnTbSelect = rootView.findViewById(id);
      if (btnTbSelect == null) {
        break missingId;
      }

      id = R.id.btn_tb_snapshot;
      ImageView btnTbSnapshot = rootView.findViewById(id);
      if (btnTbSnapshot == null) {
        break missingId;
      }

      id = R.id.btn_tb_text;
      ImageView btnTbText = rootView.findViewById(id);
      if (btnTbText == null) {
        break missingId;
      }

      id = R.id.btn_tb_undo;
      ImageView btnTbUndo = rootView.findViewById(id);
      if (btnTbUndo == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot be null and id is not
      // touched.
      ConstraintLayout clControlToolbox = (ConstraintLayout) rootView;

      // Reached only when all ten buttons were found. The root is passed twice, as rootView and as
      // clControlToolbox.
      return new ControlToolboxBinding((ConstraintLayout) rootView, btnTbEllipse, btnTbEraser,
          btnTbLine, btnTbPath, btnTbRect, btnTbRedo, btnTbSelect, btnTbSnapshot, btnTbText,
          btnTbUndo, clControlToolbox);
    }
    // Resolves the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
