/*
 * Gives typed access to the views of the activity_spell_order_info layout. inflate inflates the
 * layout and passes its root to bind. bind looks up ten views by id in a fixed order and builds
 * the binding only when all of them are found; it throws on the first absent id. The title_bar
 * entry is not kept as a plain view but wrapped in its own LayoutBaseTitleBarBinding, so its child
 * views are reached through that nested binding. The root must be a LinearLayout.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of activity_spell_order_info, each looked up by id in bind.
 * Every field is non-null once an instance exists.
 */
public final class ActivitySpellOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLeaveMsg;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final RelativeLayout relAddressSelect;

  @NonNull
  public final RelativeLayout relTimeSelect;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvType;

  /**
   * A nested binding rather than a View. bind builds it with LayoutBaseTitleBarBinding.bind from
   * the view found under title_bar, and the title bar's children are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvTimeShow;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySpellOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLeaveMsg, @NonNull ImageView ivAttention,
      @NonNull RelativeLayout relAddressSelect, @NonNull RelativeLayout relTimeSelect,
      @NonNull RecyclerView rvNum, @NonNull RecyclerView rvType,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvNextStep,
      @NonNull TextView tvSelectAddress, @NonNull TextView tvTimeShow) {
    this.rootView = rootView;
    this.etLeaveMsg = etLeaveMsg;
    this.ivAttention = ivAttention;
    this.relAddressSelect = relAddressSelect;
    this.relTimeSelect = relTimeSelect;
    this.rvNum = rvNum;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
    this.tvSelectAddress = tvSelectAddress;
    this.tvTimeShow = tvTimeShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens below,
    // so bind always receives the layout root. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_spell_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellOrderInfoBinding bind(@NonNull View rootView) {
    // The first id that findViewById cannot resolve is reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      id = R.id.et_leave_msg;
      EditText etLeaveMsg = rootView.findViewById(id);
      if (etLeaveMsg == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.rel_address_select;
      RelativeLayout relAddressSelect = rootView.findViewById(id);
      if (relAddressSelect == null) {
        break missingId;
      }

      id = R.id.rel_time_select;
      RelativeLayout relTimeSelect = rootView.findViewById(id);
      if (relTimeSelect == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = rootView.findViewById(id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, since it is handed on to the nested binding rather than stored
      // in a typed field.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once the title_bar view exists. Any exception thrown by
      // LayoutBaseTitleBarBinding.bind propagates from here, and the lookups below are never
      // reached.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      // Lookups resume after the nested binding; the order matters only in deciding which missing
      // id gets reported first.
      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails with a
      // ClassCastException instead of the missing-view error.
      return new ActivitySpellOrderInfoBinding((LinearLayout) rootView, etLeaveMsg, ivAttention,
          relAddressSelect, relTimeSelect, rvNum, rvType, binding_titleBar, tvNextStep,
          tvSelectAddress, tvTimeShow);
    }
    // Resource name of the failed id, for example package:id/tv_time_show if that view were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
