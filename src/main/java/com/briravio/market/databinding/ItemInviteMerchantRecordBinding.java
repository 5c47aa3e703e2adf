/*
 * Ties the item_invite_merchant_record layout to typed references for its LinearLayout root and
 * three TextViews. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID once and hands the results to the private constructor, so callers read
 * the fields instead of searching the tree again.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemInviteMerchantRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemInviteMerchantRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteMerchantRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteMerchantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attaching happens only through addView. A given
    // parent still supplies layout params, and attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_invite_merchant_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteMerchantRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block on the first
    // null leaves the missing ID there for the error message, and later IDs are not checked.
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInviteMerchantRecordBinding((LinearLayout) rootView, tvStatus, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
