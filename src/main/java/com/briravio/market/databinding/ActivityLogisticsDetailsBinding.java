/*
 * Binds the logistics details layout, finding its eighteen required children by id and exposing
 * them as final fields beside the root ConstraintLayout. One of those children is an included
 * title bar, which is wrapped in its own LayoutBaseTitleBarBinding. Both inflate methods finish in
 * bind, which either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. The nested title bar binding is
 * created inside this class's bind, so callers get a binding object rather than a raw View for
 * that included layout.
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
import com.briravio.market.wigth.ExpandTextView;

public final class ActivityLogisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final ImageView ivCounter;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final ImageView ivShopCover;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds a binding object, not a View: the view found under title_bar is passed to
   * LayoutBaseTitleBarBinding.bind, and only the result is stored.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  /**
   * Declared as the custom ExpandTextView, so the lookup below casts to that class and throws
   * ClassCastException if the layout puts another view type at tv_address.
   */
  @NonNull
  public final ExpandTextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOddNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPickUpAddress;

  /**
   * vLine, vLine2 and vLine3 are plain Views, looked up without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private ActivityLogisticsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCounter, @NonNull ImageView ivCounter,
      @NonNull ImageView ivLogistics, @NonNull ImageView ivShopCover,
      @NonNull LinearLayout llReceipt, @NonNull RecyclerView rvContent,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull ExpandTextView tvAddress,
      @NonNull TextView tvCopy, @NonNull TextView tvCounter, @NonNull TextView tvExpend,
      @NonNull TextView tvName, @NonNull TextView tvOddNumber, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPickUpAddress, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.clCounter = clCounter;
    this.ivCounter = ivCounter;
    this.ivLogistics = ivLogistics;
    this.ivShopCover = ivShopCover;
    this.llReceipt = llReceipt;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCounter = tvCounter;
    this.tvExpend = tvExpend;
    this.tvName = tvName;
    this.tvOddNumber = tvOddNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPickUpAddress = tvPickUpAddress;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than the parent, and
    // bind then searches that root.
    View root = inflater.inflate(R.layout.activity_logistics_details, parent, false);
    if (attachToParent) {
      // Adding the root here has the same effect as attaching during inflation while root still
      // points at the inflated view; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break leaves id at the value of the failed lookup; if every child is found, the method
    // has already returned before the block ends.
    missingId: {
      id = R.id.cl_counter;
      ConstraintLayout clCounter = (ConstraintLayout) rootView.findViewById(id);
      if (clCounter == null) {
        break missingId;
      }

      id = R.id.iv_counter;
      ImageView ivCounter = (ImageView) rootView.findViewById(id);
      if (ivCounter == null) {
        break missingId;
      }

      id = R.id.iv_logistics;
      ImageView ivLogistics = (ImageView) rootView.findViewById(id);
      if (ivLogistics == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover;
      ImageView ivShopCover = (ImageView) rootView.findViewById(id);
      if (ivShopCover == null) {
        break missingId;
      }

      id = R.id.ll_receipt;
      LinearLayout llReceipt = (LinearLayout) rootView.findViewById(id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // title_bar is fetched as a plain View and null-checked before it is wrapped, so an absent
      // include is reported here under its own id.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs midway through the sequence, so anything it throws surfaces before
      // tv_address through v_line3 are looked up.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      ExpandTextView tvAddress = (ExpandTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = (TextView) rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = (TextView) rootView.findViewById(id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_odd_number;
      TextView tvOddNumber = (TextView) rootView.findViewById(id);
      if (tvOddNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = (TextView) rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_address;
      TextView tvPickUpAddress = (TextView) rootView.findViewById(id);
      if (tvPickUpAddress == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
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

      // The arguments follow the constructor's parameter order; binding_titleBar fills titleBar's
      // slot in place of the raw View.
      return new ActivityLogisticsDetailsBinding((ConstraintLayout) rootView, clCounter, ivCounter,
          ivLogistics, ivShopCover, llReceipt, rvContent, binding_titleBar, tvAddress, tvCopy,
          tvCounter, tvExpend, tvName, tvOddNumber, tvOrderNumber, tvPickUpAddress, vLine, vLine2,
          vLine3);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example the full
    // name of title_bar when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
