/*
 * Binds the activity_course_logistics_details layout, a ConstraintLayout root holding a scroll
 * view, a title bar and dozens of containers, images, text views and plain views, to typed public
 * fields. inflate creates the tree and delegates to bind. bind resolves every required child by id
 * in a fixed sequence, wraps the title bar child in a nested binding, and passes everything to the
 * private constructor. If any id is absent, no instance is built and a NullPointerException names
 * the earliest missing id. The instance is immutable once built, and every field refers to a view
 * owned by the inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Every field is non-null once construction succeeds, because bind checks each lookup before
 * calling the constructor. Code using an instance can therefore dereference any field without null
 * checks.
 */
public final class ActivityCourseLogisticsDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The seven ConstraintLayout fields, cl2 through clLogistics, are looked up by the ids cl_2,
     * cl_3, cl_4, cl_contract, cl_course, cl_down_time and cl_logistics. Each must resolve to a
     * ConstraintLayout, or the assignment in bind fails with a cast error.
     */
    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final ConstraintLayout cl4;

    @NonNull
    public final ConstraintLayout clContract;

    @NonNull
    public final ConstraintLayout clCourse;

    @NonNull
    public final ConstraintLayout clDownTime;

    @NonNull
    public final ConstraintLayout clLogistics;

    /**
     * The six ImageView fields come from ids prefixed iv_. bind checks them in the field order
     * shown here.
     */
    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivDownTime;

    @NonNull
    public final ImageView ivLogistics;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Holds a nested binding rather than a raw view. Access to the title bar's own children goes
     * through this object.
     */
    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    /**
     * The text view fields from tv01 to tvType are resolved in this same order in bind. A layout
     * missing several of them is reported by whichever comes first in that order.
     */
    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvBuyInfo;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContract;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCopy2;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateEnd;

    @NonNull
    public final TextView tvDownHint;

    @NonNull
    public final TextView tvDownTime;

    @NonNull
    public final TextView tvDownType;

    @NonNull
    public final TextView tvGiveName;

    @NonNull
    public final TextView tvLogistics;

    @NonNull
    public final TextView tvLogisticsData;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoney2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvStatue;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTeach;

    @NonNull
    public final TextView tvType;

    /**
     * These four are typed as plain View, so any view class in the layout satisfies them with no
     * cast.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine4;

    @NonNull
    public final View vLineBuy;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument has already
     * passed bind's null check. Its parameter order matches the argument list in bind exactly, so
     * adding a view means editing the field list, this signature, the assignments and the call in
     * bind together.
     */
    private ActivityCourseLogisticsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl2,
            @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout clContract,
            @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clDownTime,
            @NonNull ConstraintLayout clLogistics, @NonNull ImageView ivAddress, @NonNull ImageView ivBg,
            @NonNull ImageView ivCover, @NonNull ImageView ivDownTime, @NonNull ImageView ivLogistics,
            @NonNull ImageView ivRight, @NonNull LinearLayout llMenu, @NonNull NestedScrollView scrollView,
            @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tv01, @NonNull TextView tv02,
            @NonNull TextView tv03, @NonNull TextView tvAddress, @NonNull TextView tvAgree,
            @NonNull TextView tvBuyInfo, @NonNull TextView tvCancelOrder, @NonNull TextView tvConfirm,
            @NonNull TextView tvContract, @NonNull TextView tvCopy, @NonNull TextView tvCopy2,
            @NonNull TextView tvDate, @NonNull TextView tvDateEnd, @NonNull TextView tvDownHint,
            @NonNull TextView tvDownTime, @NonNull TextView tvDownType, @NonNull TextView tvGiveName,
            @NonNull TextView tvLogistics, @NonNull TextView tvLogisticsData, @NonNull TextView tvMoney,
            @NonNull TextView tvMoney2, @NonNull TextView tvName, @NonNull TextView tvPay,
            @NonNull TextView tvPayMoney, @NonNull TextView tvProjectName, @NonNull TextView tvStatue,
            @NonNull TextView tvTag, @NonNull TextView tvTeach, @NonNull TextView tvType, @NonNull View vLine,
            @NonNull View vLine2, @NonNull View vLine4, @NonNull View vLineBuy) {
        // Each parameter is stored unchanged. No view is copied or altered here.
        this.rootView = rootView;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.clContract = clContract;
        this.clCourse = clCourse;
        this.clDownTime = clDownTime;
        this.clLogistics = clLogistics;
        this.ivAddress = ivAddress;
        this.ivBg = ivBg;
        this.ivCover = ivCover;
        this.ivDownTime = ivDownTime;
        this.ivLogistics = ivLogistics;
        this.ivRight = ivRight;
        this.llMenu = llMenu;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tvAddress = tvAddress;
        this.tvAgree = tvAgree;
        this.tvBuyInfo = tvBuyInfo;
        this.tvCancelOrder = tvCancelOrder;
        this.tvConfirm = tvConfirm;
        this.tvContract = tvContract;
        this.tvCopy = tvCopy;
        this.tvCopy2 = tvCopy2;
        this.tvDate = tvDate;
        this.tvDateEnd = tvDateEnd;
        this.tvDownHint = tvDownHint;
        this.tvDownTime = tvDownTime;
        this.tvDownType = tvDownType;
        this.tvGiveName = tvGiveName;
        this.tvLogistics = tvLogistics;
        this.tvLogisticsData = tvLogisticsData;
        this.tvMoney = tvMoney;
        this.tvMoney2 = tvMoney2;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvPayMoney = tvPayMoney;
        this.tvProjectName = tvProjectName;
        this.tvStatue = tvStatue;
        this.tvTag = tvTag;
        this.tvTeach = tvTeach;
        this.tvType = tvType;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine4 = vLine4;
        this.vLineBuy = vLineBuy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind after the ConstraintLayout cast there, so it is the same
        // object as the inflated layout root.
        return rootView;
    }

    @NonNull
    public static ActivityCourseLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is created standalone
        // without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself. The
        // parent, if any, only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_course_logistics_details, parent, false);
        // Attachment happens only after inflation. A null parent combined with attachToParent true
        // leads to addView being called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCourseLogisticsDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        // The labeled block acts as a single exit for every failed lookup. Each null result breaks
        // out to the shared error path below instead of repeating the throw, and the return at the
        // end of the block is reached only if all lookups succeed.
        missingId: {
            id = R.id.cl_2;
            // findViewById searches the root and its descendants. If two views share an id,
            // whichever the search meets first is bound.
            ConstraintLayout cl2 = rootView.findViewById(id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl_3;
            ConstraintLayout cl3 = rootView.findViewById(id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.cl_4;
            ConstraintLayout cl4 = rootView.findViewById(id);
            if (cl4 == null) {
                break missingId;
            }

            id = R.id.cl_contract;
            ConstraintLayout clContract = rootView.findViewById(id);
            if (clContract == null) {
                break missingId;
            }

            id = R.id.cl_course;
            ConstraintLayout clCourse = rootView.findViewById(id);
            if (clCourse == null) {
                break missingId;
            }

            id = R.id.cl_down_time;
            ConstraintLayout clDownTime = rootView.findViewById(id);
            if (clDownTime == null) {
                break missingId;
            }

            id = R.id.cl_logistics;
            ConstraintLayout clLogistics = rootView.findViewById(id);
            if (clLogistics == null) {
                break missingId;
            }

            id = R.id.iv_address;
            ImageView ivAddress = rootView.findViewById(id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_down_time;
            ImageView ivDownTime = rootView.findViewById(id);
            if (ivDownTime == null) {
                break missingId;
            }

            id = R.id.iv_logistics;
            ImageView ivLogistics = rootView.findViewById(id);
            if (ivLogistics == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // llMenu is the only LinearLayout field. A view with id ll_menu of another class fails
            // the assignment's cast.
            id = R.id.ll_menu;
            LinearLayout llMenu = rootView.findViewById(id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // The scroll view is bound like any other child. Views inside it are still found
            // directly from rootView, because findViewById searches the whole subtree.
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View because its children are bound by the nested binding below
            // rather than by this class.
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining text views are checked. If it throws, the
            // later missing ids are never reported, and its exception propagates unchanged rather
            // than through missingId.
            LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

            id = R.id.tv_01;
            // From here on, every lookup is typed TextView, so each id must name a TextView or one
            // of its subclasses.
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

            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_buy_info;
            TextView tvBuyInfo = rootView.findViewById(id);
            if (tvBuyInfo == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = rootView.findViewById(id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_contract;
            TextView tvContract = rootView.findViewById(id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_copy2;
            // Example: if tv_copy2 is absent but every earlier id is found, id is R.id.tv_copy2
            // when the break happens. The error then names that id, and the lookups that follow
            // are never run.
            TextView tvCopy2 = rootView.findViewById(id);
            if (tvCopy2 == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_date_end;
            TextView tvDateEnd = rootView.findViewById(id);
            if (tvDateEnd == null) {
                break missingId;
            }

            id = R.id.tv_down_hint;
            TextView tvDownHint = rootView.findViewById(id);
            if (tvDownHint == null) {
                break missingId;
            }

            id = R.id.tv_down_time;
            TextView tvDownTime = rootView.findViewById(id);
            if (tvDownTime == null) {
                break missingId;
            }

            id = R.id.tv_down_type;
            TextView tvDownType = rootView.findViewById(id);
            if (tvDownType == null) {
                break missingId;
            }

            id = R.id.tv_give_name;
            TextView tvGiveName = rootView.findViewById(id);
            if (tvGiveName == null) {
                break missingId;
            }

            id = R.id.tv_logistics;
            TextView tvLogistics = rootView.findViewById(id);
            if (tvLogistics == null) {
                break missingId;
            }

            id = R.id.tv_logistics_data;
            TextView tvLogisticsData = rootView.findViewById(id);
            if (tvLogisticsData == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money2;
            // tvMoney and tvMoney2 come from separate ids, tv_money and tv_money2, and each is
            // checked independently.
            TextView tvMoney2 = rootView.findViewById(id);
            if (tvMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_statue;
            TextView tvStatue = rootView.findViewById(id);
            if (tvStatue == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_teach;
            TextView tvTeach = rootView.findViewById(id);
            if (tvTeach == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v_line;
            // The four line views are the last lookups, so if one of them is missing, every
            // earlier view has already been found.
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line2;
            View vLine2 = rootView.findViewById(id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.v_line4;
            View vLine4 = rootView.findViewById(id);
            if (vLine4 == null) {
                break missingId;
            }

            id = R.id.v_line_buy;
            // Last check. Once it passes, every local is non-null and the constructor can be
            // called.
            View vLineBuy = rootView.findViewById(id);
            if (vLineBuy == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise, even after all children have been found.
            return new ActivityCourseLogisticsDetailsBinding((ConstraintLayout) rootView, cl2, cl3, cl4, clContract,
                    clCourse, clDownTime, clLogistics, ivAddress, ivBg, ivCover, ivDownTime, ivLogistics, ivRight,
                    llMenu, scrollView, binding_titleBar, tv01, tv02, tv03, tvAddress, tvAgree, tvBuyInfo,
                    tvCancelOrder, tvConfirm, tvContract, tvCopy, tvCopy2, tvDate, tvDateEnd, tvDownHint, tvDownTime,
                    tvDownType, tvGiveName, tvLogistics, tvLogisticsData, tvMoney, tvMoney2, tvName, tvPay, tvPayMoney,
                    tvProjectName, tvStatue, tvTag, tvTeach, tvType, vLine, vLine2, vLine4, vLineBuy);
        }
        // Reached only by a break, so id still holds the lookup that failed. getResourceName turns
        // it into package:type/entry text and throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a single missing id per call. A layout missing several views shows them one at a
        // time, in lookup order, as each is added and bind is retried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
