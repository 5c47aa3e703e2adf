/*
 * Holds typed references to the views of the activity_add_address layout: three text inputs, a
 * switch, a title bar, several text views and three plain views. inflate creates the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and fails with the first
 * id it cannot find. The private constructor only stores what bind found, so every instance comes
 * from bind and has all fields non-null.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * All fields are final and assigned once, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Switch swDefault;

  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Stores the references without checks, because bind has already rejected any null lookup before
   * calling it.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAdDetail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull Switch swDefault, @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull TextView tvAddress, @NonNull TextView tvSave, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.etAdDetail = etAdDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.swDefault = swDefault;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the root is added by hand below. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported. For example, if both et_phone and tv_save
    // are absent, the break happens at et_phone and that is the name in the message.
    missingId: {
      id = R.id.et_ad_detail;
      EditText etAdDetail = rootView.findViewById(id);
      if (etAdDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.sw_default;
      // findViewById casts its result to the target type. A view with this id that is not a Switch
      // therefore causes a ClassCastException here rather than taking the null branch.
      Switch swDefault = rootView.findViewById(id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's view is passed to LayoutBaseTitleBarBinding.bind, which gives the included
      // layout its own typed fields.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // The line views are typed only as View, so any view class with these ids passes the lookup.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, even
      // after every child was found.
      return new ActivityAddAddressBinding((LinearLayout) rootView, etAdDetail, etName, etPhone,
          swDefault, binding_titleBar, tv01, tv02, tv03, tv04, tvAddress, tvSave, vLine1, vLine2,
          vLine3);
    }
    // The message uses the id's full resource name, for example ending in id/v_line3 when that
    // view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
