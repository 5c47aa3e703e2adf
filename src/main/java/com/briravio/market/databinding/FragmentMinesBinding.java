/*
 * Binds the fragment_mines layout, rooted in a NestedScrollView, to 32 typed child views, among
 * them two RecyclerViews, several layouts, four ImageViews and thirteen TextViews. inflate creates
 * the tree and hands the root to bind, which resolves every child in one fixed sequence and only
 * then calls the private constructor, so an instance exists only when all 32 lookups succeeded.
 * The fields are final and public, so callers read them directly. Adding a view means adding a
 * field, a constructor parameter, an assignment and a lookup in matching positions.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class FragmentMinesBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the same instance on
   * each call.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field order follows the alphabetical order of the view ids, and the constructor parameters and
   * the lookups in bind repeat that order.
   */
  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final RelativeLayout businessOrderLayout;

  @NonNull
  public final FrameLayout flRv;

  @NonNull
  public final RelativeLayout inviteRecordLayout;

  @NonNull
  public final RelativeLayout inviteStarRecordLayout;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivTopBac;

  @NonNull
  public final ImageView ivUserEnter;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final RelativeLayout myShareRel;

  @NonNull
  public final RelativeLayout publishVideoRel;

  @NonNull
  public final RelativeLayout relUserInfo;

  /**
   * bind sets no adapter or layout manager on rvBrowser or rvFunction; it only finds them.
   */
  @NonNull
  public final RecyclerView rvBrowser;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RelativeLayout scanDestroyRel;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView tvAddMyVideo;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBusinessOrder;

  @NonNull
  public final TextView tvFootStep;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final TextView tvInviteStarRecord;

  @NonNull
  public final TextView tvMyFunction;

  @NonNull
  public final TextView tvMyShare;

  @NonNull
  public final TextView tvPublishVideo;

  @NonNull
  public final TextView tvScanDestroy;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTypeCenter;

  @NonNull
  public final LinearLayout userCenterLayout;

  @NonNull
  public final LinearLayout yewuyuanLayout;

  /**
   * Only bind calls this constructor, after proving every argument non-null; many parameters share
   * a type, such as the TextViews, so two of them can be swapped without a compile error and the
   * order must stay aligned with the fields.
   */
  private FragmentMinesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout balanceLayout, @NonNull LinearLayout businessLayout,
      @NonNull RelativeLayout businessOrderLayout, @NonNull FrameLayout flRv,
      @NonNull RelativeLayout inviteRecordLayout, @NonNull RelativeLayout inviteStarRecordLayout,
      @NonNull ImageView ivHeadImage, @NonNull ImageView ivTopBac, @NonNull ImageView ivUserEnter,
      @NonNull ImageView ivUserType, @NonNull RelativeLayout myShareRel,
      @NonNull RelativeLayout publishVideoRel, @NonNull RelativeLayout relUserInfo,
      @NonNull RecyclerView rvBrowser, @NonNull RecyclerView rvFunction,
      @NonNull RelativeLayout scanDestroyRel, @NonNull LinearLayout starLayout,
      @NonNull TextView tvAddMyVideo, @NonNull TextView tvBalanceNum,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvBusinessOrder,
      @NonNull TextView tvFootStep, @NonNull TextView tvInviteRecord,
      @NonNull TextView tvInviteStarRecord, @NonNull TextView tvMyFunction,
      @NonNull TextView tvMyShare, @NonNull TextView tvPublishVideo,
      @NonNull TextView tvScanDestroy, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTypeCenter, @NonNull LinearLayout userCenterLayout,
      @NonNull LinearLayout yewuyuanLayout) {
    // Each assignment copies one argument into its same-named field; since every field is final,
    // leaving one unassigned would not compile.
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.businessLayout = businessLayout;
    this.businessOrderLayout = businessOrderLayout;
    this.flRv = flRv;
    this.inviteRecordLayout = inviteRecordLayout;
    this.inviteStarRecordLayout = inviteStarRecordLayout;
    this.ivHeadImage = ivHeadImage;
    this.ivTopBac = ivTopBac;
    this.ivUserEnter = ivUserEnter;
    this.ivUserType = ivUserType;
    this.myShareRel = myShareRel;
    this.publishVideoRel = publishVideoRel;
    this.relUserInfo = relUserInfo;
    this.rvBrowser = rvBrowser;
    this.rvFunction = rvFunction;
    this.scanDestroyRel = scanDestroyRel;
    this.starLayout = starLayout;
    this.tvAddMyVideo = tvAddMyVideo;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBusinessOrder = tvBusinessOrder;
    this.tvFootStep = tvFootStep;
    this.tvInviteRecord = tvInviteRecord;
    this.tvInviteStarRecord = tvInviteStarRecord;
    this.tvMyFunction = tvMyFunction;
    this.tvMyShare = tvMyShare;
    this.tvPublishVideo = tvPublishVideo;
    this.tvScanDestroy = tvScanDestroy;
    this.tvUserName = tvUserName;
    this.tvUserTypeCenter = tvUserTypeCenter;
    this.userCenterLayout = userCenterLayout;
    this.yewuyuanLayout = yewuyuanLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * to any container.
   */
  @NonNull
  public static FragmentMinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; the view is added afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a single exit: break skips the return and
    // falls through to the shared throw below, with id naming the view that failed.
    missingId: {
      // balance_layout must resolve to a ConstraintLayout; the generic findViewById result is cast
      // on assignment, so a view of another type under this id throws ClassCastException instead
      // of reaching the error below.
      id = R.id.balance_layout;
      ConstraintLayout balanceLayout = rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.business_layout;
      LinearLayout businessLayout = rootView.findViewById(id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.business_order_layout;
      RelativeLayout businessOrderLayout = rootView.findViewById(id);
      if (businessOrderLayout == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      FrameLayout flRv = rootView.findViewById(id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.invite_record_layout;
      RelativeLayout inviteRecordLayout = rootView.findViewById(id);
      if (inviteRecordLayout == null) {
        break missingId;
      }

      id = R.id.invite_star_record_layout;
      RelativeLayout inviteStarRecordLayout = rootView.findViewById(id);
      if (inviteStarRecordLayout == null) {
        break missingId;
      }

      // Each typed local lives only inside the labeled block, which is why the constructor call
      // sits inside it too rather than after it.
      id = R.id.iv_head_image;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_top_bac;
      ImageView ivTopBac = rootView.findViewById(id);
      if (ivTopBac == null) {
        break missingId;
      }

      id = R.id.iv_user_enter;
      ImageView ivUserEnter = rootView.findViewById(id);
      if (ivUserEnter == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      ImageView ivUserType = rootView.findViewById(id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.my_share_rel;
      RelativeLayout myShareRel = rootView.findViewById(id);
      if (myShareRel == null) {
        break missingId;
      }

      id = R.id.publish_video_rel;
      RelativeLayout publishVideoRel = rootView.findViewById(id);
      if (publishVideoRel == null) {
        break missingId;
      }

      id = R.id.rel_user_info;
      RelativeLayout relUserInfo = rootView.findViewById(id);
      if (relUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_browser;
      RecyclerView rvBrowser = rootView.findViewById(id);
      if (rvBrowser == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.scan_destroy_rel;
      RelativeLayout scanDestroyRel = rootView.findViewById(id);
      if (scanDestroyRel == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      // The TextView lookups run after all layouts and images, so with several views absent the
      // reported id is the earliest in this order, e.g. lacking both star_layout and tv_user_name
      // reports star_layout.
      id = R.id.tv_add_my_video;
      TextView tvAddMyVideo = rootView.findViewById(id);
      if (tvAddMyVideo == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      TextView tvBalanceNum = rootView.findViewById(id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_order;
      TextView tvBusinessOrder = rootView.findViewById(id);
      if (tvBusinessOrder == null) {
        break missingId;
      }

      id = R.id.tv_foot_step;
      TextView tvFootStep = rootView.findViewById(id);
      if (tvFootStep == null) {
        break missingId;
      }

      id = R.id.tv_invite_record;
      TextView tvInviteRecord = rootView.findViewById(id);
      if (tvInviteRecord == null) {
        break missingId;
      }

      id = R.id.tv_invite_star_record;
      TextView tvInviteStarRecord = rootView.findViewById(id);
      if (tvInviteStarRecord == null) {
        break missingId;
      }

      id = R.id.tv_my_function;
      TextView tvMyFunction = rootView.findViewById(id);
      if (tvMyFunction == null) {
        break missingId;
      }

      id = R.id.tv_my_share;
      TextView tvMyShare = rootView.findViewById(id);
      if (tvMyShare == null) {
        break missingId;
      }

      id = R.id.tv_publish_video;
      TextView tvPublishVideo = rootView.findViewById(id);
      if (tvPublishVideo == null) {
        break missingId;
      }

      id = R.id.tv_scan_destroy;
      TextView tvScanDestroy = rootView.findViewById(id);
      if (tvScanDestroy == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type_center;
      TextView tvUserTypeCenter = rootView.findViewById(id);
      if (tvUserTypeCenter == null) {
        break missingId;
      }

      id = R.id.user_center_layout;
      LinearLayout userCenterLayout = rootView.findViewById(id);
      if (userCenterLayout == null) {
        break missingId;
      }

      // This is the final lookup; reaching the line after it means all 32 views were found.
      id = R.id.yewuyuan_layout;
      LinearLayout yewuyuanLayout = rootView.findViewById(id);
      if (yewuyuanLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a root that is not a
      // NestedScrollView still costs all 32 lookups before failing with ClassCastException.
      return new FragmentMinesBinding((NestedScrollView) rootView, balanceLayout, businessLayout,
          businessOrderLayout, flRv, inviteRecordLayout, inviteStarRecordLayout, ivHeadImage,
          ivTopBac, ivUserEnter, ivUserType, myShareRel, publishVideoRel, relUserInfo, rvBrowser,
          rvFunction, scanDestroyRel, starLayout, tvAddMyVideo, tvBalanceNum, tvBalanceTitle,
          tvBusinessOrder, tvFootStep, tvInviteRecord, tvInviteStarRecord, tvMyFunction, tvMyShare,
          tvPublishVideo, tvScanDestroy, tvUserName, tvUserTypeCenter, userCenterLayout,
          yewuyuanLayout);
    }
    // getResourceName turns the int id into its full resource name for the message; id is assigned
    // before every break, so it is definitely set here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
