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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Typed references to the views of activity_upload_art. The constructor is private and called only
 * from bind, once every one of the seventeen views has been found, so all fields are non-null.
 */
public final class ActivityUploadArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout relRecordVideo;

  @NonNull
  public final RelativeLayout relVideoSelect;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvTextNm;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvUploadImag;

  @NonNull
  public final TextView tvUploadVideo;

  /**
   * The arguments follow field order. Two arguments of the same type swapped here would compile
   * but bind the wrong views.
   */
  private ActivityUploadArtBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull FrameLayout flVideo, @NonNull ImageView ivCover,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRemove, @NonNull ImageView ivVideoAdd,
      @NonNull ImageView ivVideoPlay, @NonNull RelativeLayout relRecordVideo,
      @NonNull RelativeLayout relVideoSelect, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTips, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvTextNm, @NonNull TextView tvTextNum, @NonNull TextView tvUploadImag,
      @NonNull TextView tvUploadVideo) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flVideo = flVideo;
    this.ivCover = ivCover;
    this.ivRecord = ivRecord;
    this.ivRemove = ivRemove;
    this.ivVideoAdd = ivVideoAdd;
    this.ivVideoPlay = ivVideoPlay;
    this.relRecordVideo = relRecordVideo;
    this.relVideoSelect = relVideoSelect;
    this.rvContent = rvContent;
    this.rvTips = rvTips;
    this.titleBar = titleBar;
    this.tvTextNm = tvTextNm;
    this.tvTextNum = tvTextNum;
    this.tvUploadImag = tvUploadImag;
    this.tvUploadVideo = tvUploadVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent gives the root correct layout
    // params without attaching it.
    View root = inflater.inflate(R.layout.activity_upload_art, parent, false);
    // A null parent is accepted only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadArtBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in a fixed order, so with several ids missing, only the earliest, starting from
    // et_content, is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_video_add;
      ImageView ivVideoAdd = rootView.findViewById(id);
      if (ivVideoAdd == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.rel_record_video;
      RelativeLayout relRecordVideo = rootView.findViewById(id);
      if (relRecordVideo == null) {
        break missingId;
      }

      id = R.id.rel_video_select;
      RelativeLayout relVideoSelect = rootView.findViewById(id);
      if (relVideoSelect == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // rv_content and rv_tips must both be RecyclerViews. A different widget under either id
      // throws ClassCastException at this assignment.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      // title_bar is the root view of an included layout and is checked for presence like the
      // others.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is exposed as its own binding, so its children are reached through titleBar.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // tv_text_nm and tv_text_num are separate ids, and both are required. Removing either from
      // the layout makes bind throw.
      id = R.id.tv_text_nm;
      TextView tvTextNm = rootView.findViewById(id);
      if (tvTextNm == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_upload_imag;
      TextView tvUploadImag = rootView.findViewById(id);
      if (tvUploadImag == null) {
        break missingId;
      }

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = rootView.findViewById(id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even though every child lookup
      // has passed.
      return new ActivityUploadArtBinding((LinearLayout) rootView, etContent, etTitle, flVideo,
          ivCover, ivRecord, ivRemove, ivVideoAdd, ivVideoPlay, relRecordVideo, relVideoSelect,
          rvContent, rvTips, binding_titleBar, tvTextNm, tvTextNum, tvUploadImag, tvUploadVideo);
    }
    // getResourceName gives the "package:type/entry" form, so the failure names the id, for
    // example one ending in id/rv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
