/*
 * Binds the settings screen's layout, rooted at a LinearLayout, to typed references for two
 * RelativeLayout rows and eight text views. Both inflate overloads end in bind, which looks each
 * view up by id in a fixed order and builds the binding only when every one is present; the first
 * absent id aborts with a NullPointerException that names it. The fields are public and final, so
 * a binding always reflects the tree it was made from and a new tree needs a new binding.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvDestroyAccount;

  @NonNull
  public final TextView tvFixBindingPhone;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUpdateData;

  @NonNull
  public final TextView tvUpdatePw;

  @NonNull
  public final TextView tvUserAgree;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCleanCache, @NonNull RelativeLayout rlVersion,
      @NonNull TextView tvCache, @NonNull TextView tvDestroyAccount,
      @NonNull TextView tvFixBindingPhone, @NonNull TextView tvLoginOut,
      @NonNull TextView tvUpdateData, @NonNull TextView tvUpdatePw, @NonNull TextView tvUserAgree,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlCleanCache = rlCleanCache;
    this.rlVersion = rlVersion;
    this.tvCache = tvCache;
    this.tvDestroyAccount = tvDestroyAccount;
    this.tvFixBindingPhone = tvFixBindingPhone;
    this.tvLoginOut = tvLoginOut;
    this.tvUpdateData = tvUpdateData;
    this.tvUpdatePw = tvUpdatePw;
    this.tvUserAgree = tvUserAgree;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root, so bind searches
    // from it; a non-null parent only lends layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach, and then parent must not be null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported when several are absent:
      // with both tv_cache and tv_version gone, the break at tv_cache fires first and tv_version
      // is never checked.
      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = rootView.findViewById(id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_destroy_account;
      TextView tvDestroyAccount = rootView.findViewById(id);
      if (tvDestroyAccount == null) {
        break missingId;
      }

      id = R.id.tv_fix_binding_phone;
      TextView tvFixBindingPhone = rootView.findViewById(id);
      if (tvFixBindingPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_update_data;
      TextView tvUpdateData = rootView.findViewById(id);
      if (tvUpdateData == null) {
        break missingId;
      }

      id = R.id.tv_update_pw;
      TextView tvUpdatePw = rootView.findViewById(id);
      if (tvUpdatePw == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      TextView tvUserAgree = rootView.findViewById(id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; the ten children go in the
      // constructor's parameter order, and since eight share the TextView type a swapped pair
      // would compile but mislabel fields.
      return new ActivitySettingBinding((LinearLayout) rootView, rlCleanCache, rlVersion, tvCache,
          tvDestroyAccount, tvFixBindingPhone, tvLoginOut, tvUpdateData, tvUpdatePw, tvUserAgree,
          tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
