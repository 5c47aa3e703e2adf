/*
 * Binds the contract-detail screen, a LinearLayout root holding an ImageView, a loading view and
 * an included title bar wrapped in its own binding. Both inflate overloads feed bind, which checks
 * the three children in order. bind builds the instance only if all three are found and otherwise
 * throws, naming the first missing id.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityMyContractDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as plain View, so any view class declared under this id in the layout is accepted.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  private ActivityMyContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull View loadingView,
      @NonNull LayoutBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContractDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id naming that view.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Assigned to View, so this lookup cannot fail on the view's class, only on its absence.
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMyContractDetailBinding((LinearLayout) rootView, ivImage, loadingView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
