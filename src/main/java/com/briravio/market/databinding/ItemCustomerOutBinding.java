/*
 * Holds typed references to the root LinearLayout and nine child views of the item_customer_out
 * layout, so callers avoid repeated findViewById calls. Both inflate overloads inflate the layout
 * and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up the nine views in a fixed order and either builds the binding or throws naming the first
 * missing id; the final fields never change after construction.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCustomerOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivHeadImageCustome;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProblemName;

  @NonNull
  public final TextView tvQuestionName;

  private ItemCustomerOutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView ivHeadImage,
      @NonNull ImageView ivHeadImageCustome, @NonNull RelativeLayout relLeft,
      @NonNull RelativeLayout relRight, @NonNull RecyclerView rvContent, @NonNull TextView tvName,
      @NonNull TextView tvProblemName, @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.ivHeadImage = ivHeadImage;
    this.ivHeadImageCustome = ivHeadImageCustome;
    this.relLeft = relLeft;
    this.relRight = relRight;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.tvProblemName = tvProblemName;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped; pass a parent to the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs; attaching is done separately, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_customer_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // failed lookup; if only tv_name were absent, six lookups pass and the message names tv_name.
    missingId: {
      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(R.id.id_flowlayout);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_headImage;
      ImageView ivHeadImage = rootView.findViewById(R.id.iv_headImage);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_headImage_custome;
      ImageView ivHeadImageCustome = rootView.findViewById(R.id.iv_headImage_custome);
      if (ivHeadImageCustome == null) {
        break missingId;
      }

      id = R.id.rel_left;
      RelativeLayout relLeft = rootView.findViewById(R.id.rel_left);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.rel_right;
      RelativeLayout relRight = rootView.findViewById(R.id.rel_right);
      if (relRight == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_problem_name;
      TextView tvProblemName = rootView.findViewById(R.id.tv_problem_name);
      if (tvProblemName == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = rootView.findViewById(R.id.tv_question_name);
      if (tvQuestionName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemCustomerOutBinding((LinearLayout) rootView, idFlowlayout, ivHeadImage,
          ivHeadImageCustome, relLeft, relRight, rvContent, tvName, tvProblemName, tvQuestionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
