/*
 * Binds the share-record screen's ConstraintLayout-rooted layout to three references: a
 * MagicIndicator, a nested binding for the included title bar, and a ViewPager. inflate hands the
 * inflated root to bind, which resolves the ids in order and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShareRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A nested binding, not a view, built in bind from the view carrying the title_bar id.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityShareRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching, when asked,
    // is done by hand with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_share_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the null check, and before vp_content is looked up, so an absent
      // vp_content discards it.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityShareRecordBinding((ConstraintLayout) rootView, magicIndicator,
          binding_titleBar, vpContent);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
