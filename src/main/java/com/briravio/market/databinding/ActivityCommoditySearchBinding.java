/*
 * Inflates or binds the commodity search layout and exposes 21 typed views: ConstraintLayouts, an
 * EditText, two ImageViews, a SmartRefreshLayout, a FrameLayout, a RecyclerView, two
 * TagFlowLayouts, six TextViews and four plain Views. Callers inflate through either overload or
 * bind an existing root; bind checks every ID before constructing, so a returned instance never
 * holds a null view. The root ConstraintLayout stays private and is reached only through getRoot.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ActivityCommoditySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clDefault and classifySearch are ConstraintLayouts separate from the private root, each
     * found by its own ID.
     */
    @NonNull
    public final ConstraintLayout clDefault;

    @NonNull
    public final ConstraintLayout classifySearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llTitleBar;

    /**
     * SmartRefreshLayout and TagFlowLayout come from libraries; bind only checks that a view with
     * the ID exists and casts it to these types.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout rlResult;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TagFlowLayout tflHistory;

    @NonNull
    public final TagFlowLayout tflHot;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tvAllClassify;

    @NonNull
    public final TextView tvCityArea;

    @NonNull
    public final TextView tvPriorityDistance;

    @NonNull
    public final TextView tvSortType;

    /**
     * vBg1, vBg2, vEmpty and vEmpty2 are typed as plain View, so callers get only the View API,
     * such as visibility or background, without a cast, and any view type in the layout satisfies
     * these lookups.
     */
    @NonNull
    public final View vBg1;

    @NonNull
    public final View vBg2;

    @NonNull
    public final View vEmpty;

    @NonNull
    public final View vEmpty2;

    /**
     * Takes the 21 views in the same order bind looks them up.
     */
    private ActivityCommoditySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDefault, @NonNull ConstraintLayout classifySearch,
            @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llTitleBar, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull FrameLayout rlResult, @NonNull RecyclerView rvContent,
            @NonNull TagFlowLayout tflHistory, @NonNull TagFlowLayout tflHot, @NonNull TextView tv01,
            @NonNull TextView tv02, @NonNull TextView tvAllClassify, @NonNull TextView tvCityArea,
            @NonNull TextView tvPriorityDistance, @NonNull TextView tvSortType, @NonNull View vBg1,
            @NonNull View vBg2, @NonNull View vEmpty, @NonNull View vEmpty2) {
        this.rootView = rootView;
        this.clDefault = clDefault;
        this.classifySearch = classifySearch;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.llTitleBar = llTitleBar;
        this.refreshLayout = refreshLayout;
        this.rlResult = rlResult;
        this.rvContent = rvContent;
        this.tflHistory = tflHistory;
        this.tflHot = tflHot;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvAllClassify = tvAllClassify;
        this.tvCityArea = tvCityArea;
        this.tvPriorityDistance = tvPriorityDistance;
        this.tvSortType = tvSortType;
        this.vBg1 = vBg1;
        this.vBg2 = vBg2;
        this.vEmpty = vEmpty;
        this.vEmpty2 = vEmpty2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout params are not applied from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; when attachToParent is true the root is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_commodity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommoditySearchBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // IDs are checked in name order, cl_default first and v_empty2 last, so if several are
            // absent the message names only the earliest; with both tfl_hot and v_bg1 absent,
            // tfl_hot is reported.
            id = R.id.cl_default;
            ConstraintLayout clDefault = rootView.findViewById(id);
            if (clDefault == null) {
                break missingId;
            }

            id = R.id.classify_search;
            ConstraintLayout classifySearch = rootView.findViewById(id);
            if (classifySearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            // findViewById is generic, so a view with this ID that is not an EditText throws
            // ClassCastException here rather than breaking out.
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = rootView.findViewById(id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The view under refresh_layout must be a SmartRefreshLayout; any other type fails
            // here with ClassCastException, not with the missing-view message.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_result;
            FrameLayout rlResult = rootView.findViewById(id);
            if (rlResult == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tfl_history;
            // tfl_history and tfl_hot must both resolve to TagFlowLayouts; if an ID occurs more
            // than once in the tree, findViewById returns only one of the matches.
            TagFlowLayout tflHistory = rootView.findViewById(id);
            if (tflHistory == null) {
                break missingId;
            }

            id = R.id.tfl_hot;
            TagFlowLayout tflHot = rootView.findViewById(id);
            if (tflHot == null) {
                break missingId;
            }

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

            id = R.id.tv_all_classify;
            TextView tvAllClassify = rootView.findViewById(id);
            if (tvAllClassify == null) {
                break missingId;
            }

            id = R.id.tv_city_area;
            TextView tvCityArea = rootView.findViewById(id);
            if (tvCityArea == null) {
                break missingId;
            }

            id = R.id.tv_priority_distance;
            TextView tvPriorityDistance = rootView.findViewById(id);
            if (tvPriorityDistance == null) {
                break missingId;
            }

            id = R.id.tv_sort_type;
            TextView tvSortType = rootView.findViewById(id);
            if (tvSortType == null) {
                break missingId;
            }

            id = R.id.v_bg1;
            // Even though any View type would do for the four plain views, an absent ID still
            // breaks out and throws.
            View vBg1 = rootView.findViewById(id);
            if (vBg1 == null) {
                break missingId;
            }

            id = R.id.v_bg2;
            View vBg2 = rootView.findViewById(id);
            if (vBg2 == null) {
                break missingId;
            }

            id = R.id.v_empty;
            View vEmpty = rootView.findViewById(id);
            if (vEmpty == null) {
                break missingId;
            }

            id = R.id.v_empty2;
            View vEmpty2 = rootView.findViewById(id);
            if (vEmpty2 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; a different root type throws
            // ClassCastException after all 21 lookups have passed.
            return new ActivityCommoditySearchBinding((ConstraintLayout) rootView, clDefault,
                    classifySearch, etSearch, ivBack, ivDelete, llTitleBar, refreshLayout, rlResult,
                    rvContent, tflHistory, tflHot, tv01, tv02, tvAllClassify, tvCityArea,
                    tvPriorityDistance, tvSortType, vBg1, vBg2, vEmpty, vEmpty2);
        }
        // Reached only by a break, so id holds the last ID tried; getResourceName gives its
        // package:type/entry form, and an ID unknown to the resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
