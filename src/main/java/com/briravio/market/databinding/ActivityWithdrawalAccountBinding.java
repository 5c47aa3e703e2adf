/*
 * Binds the withdrawal account screen, R.layout.activity_withdrawal_account, to a RecyclerView, a
 * title bar binding and an add-account TextView under a LinearLayout root. inflate produces the
 * view tree without attaching it, adds it to the parent only when asked, and then delegates to
 * bind. bind resolves rv_content, title_bar and tv_add_account in that order; a null result for
 * any of them stops binding with a NullPointerException naming that resource.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityWithdrawalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddAccount;

  private ActivityWithdrawalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvAddAccount) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAddAccount = tvAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the inflated layout root, because attachToRoot is false, and that root is what
    // bind expects to search.
    View root = inflater.inflate(R.layout.activity_withdrawal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure exit: each null check breaks here instead of
    // throwing on its own.
    missingId: {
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
      // The title bar's view is converted into its binding straight after its null check, before
      // the next lookup overwrites id.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_add_account;
      TextView tvAddAccount = rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; any other root type throws
      // ClassCastException.
      return new ActivityWithdrawalAccountBinding((LinearLayout) rootView, rvContent, binding_titleBar,
          tvAddAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
