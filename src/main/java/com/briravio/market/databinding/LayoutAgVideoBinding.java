/*
 * Wraps an inflated R.layout.layout_ag_video tree in an object whose 31 public final fields point
 * at its child views, so callers reach them by field instead of repeated findViewById calls.
 * Either inflate overload builds the tree and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each id in a fixed order and calls the private
 * constructor only if every one is found. A missing id stops the lookups there and ends in a
 * NullPointerException naming that id, so no half-filled instance can exist.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.briravio.market.wigth.jzvd.LoadingView;
import com.briravio.market.wigth.jzvd.PlayAndPauseView;

/**
 * Instances come only from bind, since the constructor is private; all fields are final, so the
 * references fixed at bind time are never refreshed if views are later removed from the tree.
 */
public final class LayoutAgVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * bottomProgress and loading are both plain ProgressBar fields, told apart only by the ids bind
   * resolves them from.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CheckBox lock;

  /**
   * playAndPauseView and playerNewLoading use the app's own jzvd view classes; bind assigns the
   * found view straight to these types, so the element with each id must be that class or a
   * subclass.
   */
  @NonNull
  public final PlayAndPauseView playAndPauseView;

  @NonNull
  public final LoadingView playerNewLoading;

  @NonNull
  public final TextView playerNotNetWorkContent;

  @NonNull
  public final ConstraintLayout playerNotNetWorkLayout;

  @NonNull
  public final TextView playerNotNetWorkRetry;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startBottom;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Typed RelativeLayout like the root but found by its own id, so it is a separate view inside
   * the tree unless the root itself carries that id.
   */
  @NonNull
  public final RelativeLayout videoControlLayout;

  @NonNull
  public final TextView videoCurrentTime;

  private LayoutAgVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTiny,
      @NonNull ImageView batteryLevel, @NonNull LinearLayout batteryTimeLayout,
      @NonNull ProgressBar bottomProgress, @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivTopBack, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loading, @NonNull CheckBox lock,
      @NonNull PlayAndPauseView playAndPauseView, @NonNull LoadingView playerNewLoading,
      @NonNull TextView playerNotNetWorkContent, @NonNull ConstraintLayout playerNotNetWorkLayout,
      @NonNull TextView playerNotNetWorkRetry, @NonNull ImageView poster,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView start, @NonNull ImageView startBottom, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvSpeed, @NonNull RelativeLayout videoControlLayout,
      @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivTopBack = ivTopBack;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lock = lock;
    this.playAndPauseView = playAndPauseView;
    this.playerNewLoading = playerNewLoading;
    this.playerNotNetWorkContent = playerNotNetWorkContent;
    this.playerNotNetWorkLayout = playerNotNetWorkLayout;
    this.playerNotNetWorkRetry = playerNotNetWorkRetry;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startBottom = startBottom;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvSpeed = tvSpeed;
    this.videoControlLayout = videoControlLayout;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; without a parent the root's layout_ attributes are not
   * turned into LayoutParams, so the caller must supply them when adding the view.
   */
  @NonNull
  public static LayoutAgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build LayoutParams for the
    // root from it, while false keeps inflate from adding the view itself.
    View root = inflater.inflate(R.layout.layout_ag_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing id the view is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in the listed order; rootView must be a
   * RelativeLayout tree of this layout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LayoutAgVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.back_tiny;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so if an id appears twice only the first view found is bound.
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_top_back;
      ImageView ivTopBack = rootView.findViewById(id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      CheckBox lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.playAndPauseView;
      PlayAndPauseView playAndPauseView = rootView.findViewById(id);
      if (playAndPauseView == null) {
        break missingId;
      }

      id = R.id.player_newLoading;
      LoadingView playerNewLoading = rootView.findViewById(id);
      if (playerNewLoading == null) {
        break missingId;
      }

      id = R.id.player_notNetWork_content;
      TextView playerNotNetWorkContent = rootView.findViewById(id);
      if (playerNotNetWorkContent == null) {
        break missingId;
      }

      id = R.id.player_notNetWork_layout;
      ConstraintLayout playerNotNetWorkLayout = rootView.findViewById(id);
      if (playerNotNetWorkLayout == null) {
        break missingId;
      }

      id = R.id.player_notNetWork_retry;
      TextView playerNotNetWorkRetry = rootView.findViewById(id);
      if (playerNotNetWorkRetry == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_bottom;
      ImageView startBottom = rootView.findViewById(id);
      if (startBottom == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.video_control_layout;
      RelativeLayout videoControlLayout = rootView.findViewById(id);
      if (videoControlLayout == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when no break ran.
      return new LayoutAgVideoBinding((RelativeLayout) rootView, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          ivTopBack, layoutBottom, layoutTop, loading, lock, playAndPauseView, playerNewLoading,
          playerNotNetWorkContent, playerNotNetWorkLayout, playerNotNetWorkRetry, poster,
          replayText, retryBtn, retryLayout, start, startBottom, startLayout, surfaceContainer,
          title, total, tvSpeed, videoControlLayout, videoCurrentTime);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    // Example: if retry_btn is absent, the 20 lookups before it succeed, id still holds
    // R.id.retry_btn, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never receive
    // a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
