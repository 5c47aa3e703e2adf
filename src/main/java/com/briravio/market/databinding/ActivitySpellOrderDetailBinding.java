/*
 * Gives typed access to the views of the activity_spell_order_detail layout. Both inflate
 * overloads inflate the layout and pass its root to bind. Callers may also call bind directly on a
 * root that is already inflated. bind looks up twenty-four views by id in a fixed order and hands
 * them, with the root, to the private constructor. If any lookup comes back null, bind throws
 * instead of returning, so no binding ever holds a partial set of views. The root itself must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Holds the views of activity_spell_order_detail, each looked up by id in bind.
 * Every field is non-null once an instance exists.
 */
public final class ActivitySpellOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final ImageView ivSpellLevel;

  @NonNull
  public final ImageView ivSpellStatus;

  @NonNull
  public final RelativeLayout relSpellStatus;

  @NonNull
  public final RelativeLayout relTimeLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPerson;

  @NonNull
  public final TextView tvPersonPrice;

  @NonNull
  public final TextView tvReductionPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSpellBtn;

  @NonNull
  public final TextView tvSpellNum;

  @NonNull
  public final TextView tvSpellSex;

  @NonNull
  public final TextView tvSpellTime;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so the only way to get an instance is through bind, called directly or via inflate;
   * that is what keeps every field non-null.
   */
  private ActivitySpellOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivCover, @NonNull ImageView ivHeadImage,
      @NonNull ImageView ivShareImage, @NonNull ImageView ivSpellLevel,
      @NonNull ImageView ivSpellStatus, @NonNull RelativeLayout relSpellStatus,
      @NonNull RelativeLayout relTimeLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvContent, @NonNull TextView tvGoodsName, @NonNull TextView tvHours,
      @NonNull TextView tvMinute, @NonNull TextView tvName, @NonNull TextView tvNeedPerson,
      @NonNull TextView tvPersonPrice, @NonNull TextView tvReductionPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvSeconds, @NonNull TextView tvSpellBtn,
      @NonNull TextView tvSpellNum, @NonNull TextView tvSpellSex, @NonNull TextView tvSpellTime,
      @NonNull TextView tvStoreName) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind having checked each view first.
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivCover = ivCover;
    this.ivHeadImage = ivHeadImage;
    this.ivShareImage = ivShareImage;
    this.ivSpellLevel = ivSpellLevel;
    this.ivSpellStatus = ivSpellStatus;
    this.relSpellStatus = relSpellStatus;
    this.relTimeLayout = relTimeLayout;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvNeedPerson = tvNeedPerson;
    this.tvPersonPrice = tvPersonPrice;
    this.tvReductionPrice = tvReductionPrice;
    this.tvRemark = tvRemark;
    this.tvSeconds = tvSeconds;
    this.tvSpellBtn = tvSpellBtn;
    this.tvSpellNum = tvSpellNum;
    this.tvSpellSex = tvSpellSex;
    this.tvSpellTime = tvSpellTime;
    this.tvStoreName = tvStoreName;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot build layout params for the root and the root
   * element's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivitySpellOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so that the inflater can build the
    // root's layout params from the parent's type. Attaching by hand below lets both paths hand
    // the layout root itself to bind.
    View root = inflater.inflate(R.layout.activity_spell_order_detail, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so its cast checks the layout's own root
    // element.
    return bind(root);
  }

  @NonNull
  public static ActivitySpellOrderDetailBinding bind(@NonNull View rootView) {
    // The first id that findViewById cannot resolve is reported by name.
    int id;
    // A labeled block: every failed lookup breaks out to the code after it, skipping the return.
    // This gives one shared throw path instead of one throw per view.
    missingId: {
      // id is set before each lookup and left alone after a break, so at the throw it names
      // exactly the view that was missing.
      id = R.id.iv_back_btn;
      // findViewById is generic, so its result is cast to the declared type. A view with this id
      // but of another class fails here with a ClassCastException, not with the missing-view
      // error. The search covers rootView and its descendants, and with duplicate ids it returns
      // the first match it finds.
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.iv_spell_level;
      ImageView ivSpellLevel = rootView.findViewById(id);
      if (ivSpellLevel == null) {
        break missingId;
      }

      id = R.id.iv_spell_status;
      ImageView ivSpellStatus = rootView.findViewById(id);
      if (ivSpellStatus == null) {
        break missingId;
      }

      id = R.id.rel_spell_status;
      RelativeLayout relSpellStatus = rootView.findViewById(id);
      if (relSpellStatus == null) {
        break missingId;
      }

      id = R.id.rel_time_layout;
      RelativeLayout relTimeLayout = rootView.findViewById(id);
      if (relTimeLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so a missing view further up ends the walk before this one is
      // checked. Only the first absent id is ever reported.
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_person;
      TextView tvNeedPerson = rootView.findViewById(id);
      if (tvNeedPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_price;
      TextView tvPersonPrice = rootView.findViewById(id);
      if (tvPersonPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduction_price;
      TextView tvReductionPrice = rootView.findViewById(id);
      if (tvReductionPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_spell_btn;
      TextView tvSpellBtn = rootView.findViewById(id);
      if (tvSpellBtn == null) {
        break missingId;
      }

      id = R.id.tv_spell_num;
      TextView tvSpellNum = rootView.findViewById(id);
      if (tvSpellNum == null) {
        break missingId;
      }

      id = R.id.tv_spell_sex;
      TextView tvSpellSex = rootView.findViewById(id);
      if (tvSpellSex == null) {
        break missingId;
      }

      id = R.id.tv_spell_time;
      TextView tvSpellTime = rootView.findViewById(id);
      if (tvSpellTime == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast needs the layout's root to
      // be a ConstraintLayout; any other root type fails here with a ClassCastException.
      return new ActivitySpellOrderDetailBinding((ConstraintLayout) rootView, ivBackBtn, ivCover,
          ivHeadImage, ivShareImage, ivSpellLevel, ivSpellStatus, relSpellStatus, relTimeLayout,
          rvContent, tvContent, tvGoodsName, tvHours, tvMinute, tvName, tvNeedPerson,
          tvPersonPrice, tvReductionPrice, tvRemark, tvSeconds, tvSpellBtn, tvSpellNum, tvSpellSex,
          tvSpellTime, tvStoreName);
    }
    // Turns the numeric id into its full resource name. For example, if tv_hours were absent, id
    // holds R.id.tv_hours and the name has the form package:id/tv_hours, which points straight at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that catches a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
