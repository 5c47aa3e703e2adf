/*
 * Gives typed access to every view in the artwork-detail layout, from the banner and refresh
 * container down to the comment, like and share controls. inflate builds
 * R.layout.activity_artwork_detail, optionally adds it to a parent, and delegates to bind. bind
 * looks up each view by ID from the root, stops at the first absent one and reports it, or else
 * builds the binding with all fields set. The title bar is wrapped in its own
 * LayoutBaseTitleBarBinding, while every other field is the view object found in the tree. Once
 * built, a binding is immutable and its fields are never null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.briravio.market.R;

public final class ActivityArtworkDetailBinding implements ViewBinding {
    /**
     * Root of the layout, typed as ConstraintLayout; bind obtains it by casting the view it was
     * given, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout allNodata;

    /**
     * View class from the imported com.youth.banner library, resolved in bind like every other
     * field.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout commLin;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivAuditing;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivVideoPlayBtn;

    @NonNull
    public final ImageView ivZan;

    /**
     * Declared and looked up as a TextView, so the view under R.id.magic_indicator must be a
     * TextView or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView magicIndicator;

    /**
     * Container under R.id.outest_view; it is held alongside its own children, because every field
     * is found from the same root.
     */
    @NonNull
    public final CoordinatorLayout outestView;

    /**
     * SmartRefreshLayout from the imported com.scwang refresh library; the views placed inside it
     * are still reached directly through their own fields.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final NestedScrollView scrowview;

    /**
     * Nested binding rather than a view, built from the view under R.id.title_bar, so title bar
     * content is reached through that object.
     */
    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    @NonNull
    public final RelativeLayout topRel;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNocomment;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    @NonNull
    public final RelativeLayout zanRel;

    /**
     * Called only from bind once every lookup has succeeded, so each argument is non-null; the
     * fields are final and are set once here.
     */
    private ActivityArtworkDetailBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final FrameLayout allNodata, @NonNull final Banner banner,
            @NonNull final LinearLayout commLin, @NonNull final FrameLayout flBanner,
            @NonNull final ImageView imageView, @NonNull final ImageView ivAuditing,
            @NonNull final ImageView ivHead, @NonNull final ImageView ivVideoPlayBtn,
            @NonNull final ImageView ivZan, @NonNull final TextView magicIndicator,
            @NonNull final CoordinatorLayout outestView,
            @NonNull final SmartRefreshLayout refreshLayout,
            @NonNull final RecyclerView rvComment, @NonNull final RecyclerView rvContent,
            @NonNull final RecyclerView rvType, @NonNull final NestedScrollView scrowview,
            @NonNull final LayoutBaseTitleBarBinding titleBar, @NonNull final RelativeLayout topRel,
            @NonNull final TextView tvAttention, @NonNull final TextView tvComment,
            @NonNull final TextView tvCommentNum, @NonNull final TextView tvDesc,
            @NonNull final TextView tvLikeNum, @NonNull final TextView tvMore,
            @NonNull final TextView tvName, @NonNull final TextView tvNocomment,
            @NonNull final TextView tvShare, @NonNull final TextView tvTime,
            @NonNull final TextView tvTitle, @NonNull final View vLine, @NonNull final View vLine2,
            @NonNull final RelativeLayout zanRel) {
        this.rootView = rootView;
        this.allNodata = allNodata;
        this.banner = banner;
        this.commLin = commLin;
        this.flBanner = flBanner;
        this.imageView = imageView;
        this.ivAuditing = ivAuditing;
        this.ivHead = ivHead;
        this.ivVideoPlayBtn = ivVideoPlayBtn;
        this.ivZan = ivZan;
        this.magicIndicator = magicIndicator;
        this.outestView = outestView;
        this.refreshLayout = refreshLayout;
        this.rvComment = rvComment;
        this.rvContent = rvContent;
        this.rvType = rvType;
        this.scrowview = scrowview;
        this.titleBar = titleBar;
        this.topRel = topRel;
        this.tvAttention = tvAttention;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvDesc = tvDesc;
        this.tvLikeNum = tvLikeNum;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvNocomment = tvNocomment;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.zanRel = zanRel;
    }

    /**
     * Returns the exact root view passed to bind, already typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ActivityArtworkDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtworkDetailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind expects; a
        // non-null parent still supplies layout params for it.
        final View root = inflater.inflate(R.layout.activity_artwork_detail, parent, false);
        // With attachToParent true a null parent cannot work, since addView is called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens first, so a missing-view exception from bind leaves the root already
        // added to parent.
        return bind(root);
    }

    /**
     * Needs a root that is a ConstraintLayout with every listed ID somewhere in its subtree;
     * nesting depth does not matter because findViewById searches the whole tree.
     */
    @NonNull
    public static ActivityArtworkDetailBinding bind(@NonNull final View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Each break out of this labeled block skips construction and falls through to the error
        // report after it.
        missingId: {
            // id is updated before every lookup so a failed check leaves it pointing at the
            // missing view; lookups follow ID-name order, so the alphabetically first absent ID is
            // reported.
            id = R.id.all_nodata;
            // findViewById only tests presence; a view of a different class under this ID fails
            // with a ClassCastException at the assignment, not with the missing-view message.
            final FrameLayout allNodata = rootView.findViewById(id);
            if (allNodata == null) {
                break missingId;
            }
            id = R.id.banner;
            final Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.comm_lin;
            final LinearLayout commLin = rootView.findViewById(id);
            if (commLin == null) {
                break missingId;
            }
            id = R.id.fl_banner;
            final FrameLayout flBanner = rootView.findViewById(id);
            if (flBanner == null) {
                break missingId;
            }
            id = R.id.image_view;
            final ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.iv_auditing;
            final ImageView ivAuditing = rootView.findViewById(id);
            if (ivAuditing == null) {
                break missingId;
            }
            id = R.id.iv_head;
            final ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.iv_video_playBtn;
            final ImageView ivVideoPlayBtn = rootView.findViewById(id);
            if (ivVideoPlayBtn == null) {
                break missingId;
            }
            id = R.id.iv_zan;
            final ImageView ivZan = rootView.findViewById(id);
            if (ivZan == null) {
                break missingId;
            }
            id = R.id.magic_indicator;
            final TextView magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }
            id = R.id.outest_view;
            // Containers are checked like leaf views: if this coordinator layout is absent, the
            // report names outest_view even when views it would hold were already found elsewhere.
            final CoordinatorLayout outestView = rootView.findViewById(id);
            if (outestView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            final SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_comment;
            final RecyclerView rvComment = rootView.findViewById(id);
            if (rvComment == null) {
                break missingId;
            }
            id = R.id.rv_content;
            final RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.rv_type;
            final RecyclerView rvType = rootView.findViewById(id);
            if (rvType == null) {
                break missingId;
            }
            id = R.id.scrowview;
            final NestedScrollView scrowview = rootView.findViewById(id);
            if (scrowview == null) {
                break missingId;
            }
            id = R.id.title_bar;
            final View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar is turned into its nested binding immediately after it is found,
            // before the later IDs are checked.
            final LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);
            id = R.id.top_rel;
            final RelativeLayout topRel = rootView.findViewById(id);
            if (topRel == null) {
                break missingId;
            }
            id = R.id.tv_attention;
            final TextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
                break missingId;
            }
            id = R.id.tv_comment;
            final TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }
            id = R.id.tv_commentNum;
            final TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            final TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_likeNum;
            final TextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }
            id = R.id.tv_more;
            final TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.tv_name;
            final TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_nocomment;
            final TextView tvNocomment = rootView.findViewById(id);
            if (tvNocomment == null) {
                break missingId;
            }
            id = R.id.tv_share;
            final TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tv_time;
            final TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_title;
            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.v_line;
            final View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }
            id = R.id.v_line2;
            final View vLine2 = rootView.findViewById(id);
            if (vLine2 == null) {
                break missingId;
            }
            id = R.id.zan_rel;
            final RelativeLayout zanRel = rootView.findViewById(id);
            if (zanRel == null) {
                break missingId;
            }
            // Reached only when all lookups passed; the cast requires the root itself to be a
            // ConstraintLayout.
            return new ActivityArtworkDetailBinding((ConstraintLayout) rootView, allNodata, banner,
                    commLin, flBanner, imageView, ivAuditing, ivHead, ivVideoPlayBtn, ivZan,
                    magicIndicator, outestView, refreshLayout, rvComment, rvContent, rvType,
                    scrowview, binding_titleBar, topRel, tvAttention, tvComment, tvCommentNum,
                    tvDesc, tvLikeNum, tvMore, tvName, tvNocomment, tvShare, tvTime, tvTitle, vLine,
                    vLine2, zanRel);
        }
        // For example, if only tv_commentNum is absent, every earlier lookup passes, id is
        // R.id.tv_commentNum, and the message ends with a name like
        // com.briravio.market:id/tv_commentNum.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException naming the ID, so no binding with a
        // null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
