/*
 * Binds the attention-list screen: a refresh layout, a RecyclerView for content and the shared
 * title bar under a ConstraintLayout root. inflate builds R.layout.activity_attention_list and
 * hands the root to bind, which resolves each view by ID or throws naming the first one absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briravio.market.R;

public final class ActivityAttentionListBinding implements ViewBinding {
    /**
     * Root of the layout, typed as ConstraintLayout; bind casts the supplied view to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Nested binding built from the view under R.id.title_bar, not the view itself.
     */
    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    private ActivityAttentionListBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final SmartRefreshLayout refreshLayout,
            @NonNull final RecyclerView rvContent,
            @NonNull final LayoutBaseTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttentionListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttentionListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned for bind; a non-null parent still
        // supplies its layout params, and a true attachToParent requires that parent.
        final View root = inflater.inflate(R.layout.activity_attention_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttentionListBinding bind(@NonNull final View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // id is set before each lookup so a failed check leaves it naming the missing view.
            id = R.id.refresh_layout;
            final SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_content;
            final RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.title_bar;
            final View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar is the last lookup, so its nested binding is built just before
            // construction.
            final LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);
            // Reached only when all three lookups passed; the root itself must be a
            // ConstraintLayout or the cast fails.
            return new ActivityAttentionListBinding((ConstraintLayout) rootView, refreshLayout,
                    rvContent, binding_titleBar);
        }
        // For example, if rv_content is absent, id holds R.id.rv_content and its resource name
        // appears in the thrown message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
