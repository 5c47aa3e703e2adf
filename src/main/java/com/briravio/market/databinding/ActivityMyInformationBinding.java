/*
 * Inflates or wraps the activity_my_information layout with a FrameLayout root and keeps final
 * references to fourteen of its members: an EditText, three ImageViews, three layouts, a
 * RecyclerView, five TextViews and a nested title-bar binding. Callers go through inflate or bind,
 * and the private constructor runs only after all fourteen lookups succeed, so every public field
 * is non-null once an instance exists.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityMyInformationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to FrameLayout, so binding a view of another
   * type throws ClassCastException, and it does so only after all lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etNikeName;

  @NonNull
  public final ImageView ivBoySelect;

  @NonNull
  public final ImageView ivGirlSelect;

  @NonNull
  public final ImageView ivHeadCover;

  @NonNull
  public final RelativeLayout relHead;

  /**
   * The view under rel_sex_select is typed as LinearLayout, while rel_head is a RelativeLayout;
   * changing either tag in the layout means changing its type both here and in bind.
   */
  @NonNull
  public final LinearLayout relSexSelect;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds the title bar's binding object rather than its view; bind builds it from the view found
   * under title_bar.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHeadImage;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvPerfect;

  private ActivityMyInformationBinding(@NonNull FrameLayout rootView, @NonNull EditText etNikeName,
      @NonNull ImageView ivBoySelect, @NonNull ImageView ivGirlSelect,
      @NonNull ImageView ivHeadCover, @NonNull RelativeLayout relHead,
      @NonNull LinearLayout relSexSelect, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvBirth, @NonNull TextView tvCommit, @NonNull TextView tvHeadImage,
      @NonNull TextView tvNikeName, @NonNull TextView tvPerfect) {
    this.rootView = rootView;
    this.etNikeName = etNikeName;
    this.ivBoySelect = ivBoySelect;
    this.ivGirlSelect = ivGirlSelect;
    this.ivHeadCover = ivHeadCover;
    this.relHead = relHead;
    this.relSexSelect = relSexSelect;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvBirth = tvBirth;
    this.tvCommit = tvCommit;
    this.tvHeadImage = tvHeadImage;
    this.tvNikeName = tvNikeName;
    this.tvPerfect = tvPerfect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to LayoutInflater: the root is inflated detached, with parent used
    // only for layout params, then added by hand, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The fourteen ids are checked in alphabetical order of their names, so when several are
      // missing the exception names the first of them alphabetically, e.g. et_nike_name before
      // tv_perfect.
      id = R.id.et_nike_name;
      EditText etNikeName = rootView.findViewById(id);
      if (etNikeName == null) {
        break missingId;
      }

      id = R.id.iv_boy_select;
      ImageView ivBoySelect = rootView.findViewById(id);
      if (ivBoySelect == null) {
        break missingId;
      }

      id = R.id.iv_girl_select;
      ImageView ivGirlSelect = rootView.findViewById(id);
      if (ivGirlSelect == null) {
        break missingId;
      }

      id = R.id.iv_head_cover;
      ImageView ivHeadCover = rootView.findViewById(id);
      if (ivHeadCover == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = rootView.findViewById(id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.rel_sex_select;
      LinearLayout relSexSelect = rootView.findViewById(id);
      if (relSexSelect == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title-bar binding is built before top_layout and the TextViews are checked; if one of
      // those is missing, this binding is dropped when the exception is thrown.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_head_image;
      TextView tvHeadImage = rootView.findViewById(id);
      if (tvHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_perfect;
      TextView tvPerfect = rootView.findViewById(id);
      if (tvPerfect == null) {
        break missingId;
      }

      // All fourteen references are final and set once here; the object never looks views up
      // again, so a view replaced later at runtime leaves its field pointing at the old one.
      return new ActivityMyInformationBinding((FrameLayout) rootView, etNikeName, ivBoySelect,
          ivGirlSelect, ivHeadCover, relHead, relSexSelect, rvContent, binding_titleBar, topLayout,
          tvBirth, tvCommit, tvHeadImage, tvNikeName, tvPerfect);
    }
    // Reached only via a break, with id left at the failing lookup; getResourceName expands it to
    // the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
