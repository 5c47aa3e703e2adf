/*
 * Binds the share-to-friend-circle screen's layout, rooted at a FrameLayout, to typed references:
 * containers, the cover and QR image views, text views, and a nested binding for the included
 * title bar. inflate builds the tree from the activity_share_friend_circle layout and passes its
 * root to bind, which resolves each id in turn and, for the title bar, wraps the found view with
 * LayoutBaseTitleBarBinding.bind. A binding exists only if every lookup succeeds; otherwise bind
 * throws NullPointerException naming the first id that found no view.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityShareFriendCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout shotLayout;

  /**
   * Holds a nested binding rather than a view; bind builds it from whatever view carries the
   * title_bar id.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTextCopy;

  @NonNull
  public final TextView tvUseTime;

  private ActivityShareFriendCircleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout coverLayout, @NonNull ImageView ivCover, @NonNull ImageView ivQrCode,
      @NonNull RelativeLayout shotLayout, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvStoreName, @NonNull TextView tvTextCopy, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.shotLayout = shotLayout;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvStoreName = tvStoreName;
    this.tvTextCopy = tvTextCopy;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects,
    // whatever parent is given.
    View root = inflater.inflate(R.layout.activity_share_friend_circle, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cover_layout;
      LinearLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.shot_layout;
      RelativeLayout shotLayout = rootView.findViewById(id);
      if (shotLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Typed as a plain View since it is only handed to LayoutBaseTitleBarBinding.bind; the null
      // check below means that call never receives null.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining six lookups, so if one of them fails it
      // is dropped along with the other partial results.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_text_copy;
      TextView tvTextCopy = rootView.findViewById(id);
      if (tvTextCopy == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, matching getRoot's return type.
      return new ActivityShareFriendCircleBinding((FrameLayout) rootView, coverLayout, ivCover,
          ivQrCode, shotLayout, binding_titleBar, tvAddress, tvConfirm, tvContent, tvStoreName,
          tvTextCopy, tvUseTime);
    }
    // Example: if tv_use_time alone is absent, every earlier lookup and the title-bar binding
    // succeed, id still holds the tv_use_time id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
