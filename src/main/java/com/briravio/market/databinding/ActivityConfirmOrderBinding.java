/*
 * Binds the views of the activity_confirm_order layout, whose root is a LinearLayout, to typed
 * fields. Both inflate overloads end in bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves each id in a fixed order and turns the title bar into its own nested binding. It
 * passes everything to the private constructor only when nothing is missing; otherwise it throws,
 * naming the first id it could not find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * All the public fields are set once by the constructor and are never null, because a binding is
 * only built after every lookup succeeds.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivRight;

  /**
   * This holds only the list view found in the layout. Nothing here gives it an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The included title bar is stored as its own binding, not as a View, so its children are
   * reached through this field.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExcellence;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvUpload;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivAddress, @NonNull ImageView ivRight,
      @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tvAddress, @NonNull TextView tvExcellence, @NonNull TextView tvFreight,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPayMoney,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivAddress = ivAddress;
    this.ivRight = ivRight;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvAddress = tvAddress;
    this.tvExcellence = tvExcellence;
    this.tvFreight = tvFreight;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so parent only shapes the layout params. Attaching
    // is done below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast to one once all ids resolve. A root of
   * another type fails with ClassCastException even if all its children exist.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // If rv_content is the first id missing, the three earlier lookups succeed, id is set to
      // rv_content, and the block is left before title_bar or any text view is checked.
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
      // The nested binding is created right away, before the remaining lookups, so it exists even
      // if a later id is missing.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_excellence;
      TextView tvExcellence = rootView.findViewById(id);
      if (tvExcellence == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivityConfirmOrderBinding((LinearLayout) rootView, clAddress, ivAddress, ivRight,
          rvContent, binding_titleBar, tv01, tv02, tv03, tvAddress, tvExcellence, tvFreight,
          tvMoney, tvName, tvPayMoney, tvUpload);
    }
    // Turns the failing id into a full resource name, such as package:id/tv_upload, and reports it
    // in a NullPointerException instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
