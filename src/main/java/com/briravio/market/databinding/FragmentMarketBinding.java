/*
 * Exposes six children of the fragment_market layout, whose root is a LinearLayout, through final
 * fields typed to each view's class. The inflate overloads build the tree and call bind, which
 * finds each child by id in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first missing id. The fields are plain references; nothing here
 * links magicIndicator to vpContent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The tv_title element must be a FrameLayout or subclass, since bind assigns the found view to
   * this type.
   */
  @NonNull
  public final FrameLayout tvTitle;

  /**
   * Typed as plain View, so any view class under v_line passes; only its absence fails bind.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vpContent;

  private FragmentMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlContent,
      @NonNull FrameLayout tvTitle, @NonNull View vLine, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.magicIndicator = magicIndicator;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's LinearLayout; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Implicit cast from the generic findViewById; a non-FrameLayout under tv_title throws
      // ClassCastException, not the missing-view exception.
      FrameLayout tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the children above were checked only for presence and
      // class.
      return new FragmentMarketBinding((LinearLayout) rootView, ivCart, magicIndicator, rlContent,
          tvTitle, vLine, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
