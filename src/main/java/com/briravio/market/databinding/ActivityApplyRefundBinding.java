/*
 * Holds typed references to the views of the apply-refund layout, so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the tree from
 * R.layout.activity_apply_refund and hands it to bind, or through bind on a tree that is already
 * inflated. bind resolves every required view by ID under the root. It then either passes them all
 * to the private constructor or throws before any instance exists, so a returned binding never
 * holds a null field. The title bar is stored as its own LayoutBaseTitleBarBinding, not as a bare
 * view.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind fills it by
     * casting the tree's root to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etMark;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivLevel1;

    @NonNull
    public final ImageView ivLevel2;

    @NonNull
    public final ImageView ivLevel3;

    /**
     * Unlike the other fields this is a nested binding, built in bind from the view found under
     * R.id.title_bar, so callers use that binding's members rather than a raw view.
     */
    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRealPrice;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvRuleTitle;

    @NonNull
    public final TextView tvSealNum;

    @NonNull
    public final TextView tvSealTitle;

    @NonNull
    public final TextView tvSpellPerson;

    @NonNull
    public final TextView tvStatus1;

    @NonNull
    public final TextView tvStatus2;

    @NonNull
    public final TextView tvStatus3;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Only bind calls this, after every argument has been found, so each field is assigned once
     * from a non-null view and never changes.
     */
    private ActivityApplyRefundBinding(@NonNull final FrameLayout rootView,
            @NonNull final EditText etMark, @NonNull final ImageView ivCover,
            @NonNull final ImageView ivLevel1, @NonNull final ImageView ivLevel2,
            @NonNull final ImageView ivLevel3, @NonNull final LayoutBaseTitleBarBinding titleBar,
            @NonNull final TextView tvOldPrice, @NonNull final TextView tvPrice,
            @NonNull final TextView tvRealPrice, @NonNull final TextView tvReason,
            @NonNull final TextView tvRule, @NonNull final TextView tvRuleTitle,
            @NonNull final TextView tvSealNum, @NonNull final TextView tvSealTitle,
            @NonNull final TextView tvSpellPerson, @NonNull final TextView tvStatus1,
            @NonNull final TextView tvStatus2, @NonNull final TextView tvStatus3,
            @NonNull final TextView tvSubmit, @NonNull final View viewLine1,
            @NonNull final View viewLine2) {
        this.rootView = rootView;
        this.etMark = etMark;
        this.ivCover = ivCover;
        this.ivLevel1 = ivLevel1;
        this.ivLevel2 = ivLevel2;
        this.ivLevel3 = ivLevel3;
        this.titleBar = titleBar;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvRealPrice = tvRealPrice;
        this.tvReason = tvReason;
        this.tvRule = tvRule;
        this.tvRuleTitle = tvRuleTitle;
        this.tvSealNum = tvSealNum;
        this.tvSealTitle = tvSealTitle;
        this.tvSpellPerson = tvSpellPerson;
        this.tvStatus1 = tvStatus1;
        this.tvStatus2 = tvStatus2;
        this.tvStatus3 = tvStatus3;
        this.tvSubmit = tvSubmit;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * Returns the root exactly as bind received it, typed as FrameLayout so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent: the root gets no parent-derived layout params and is left
     * detached.
     */
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than the parent,
        // which is what bind needs; a non-null parent is still used to build the root's layout
        // params.
        final View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
        // When attachToParent is true the parent must be non-null, because the root is added to it
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception comes after the root
        // is already in parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a FrameLayout and which holds every listed ID somewhere
     * beneath it, since findViewById searches the whole subtree.
     */
    @NonNull
    public static ActivityApplyRefundBinding bind(@NonNull final View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error report below with
        // break, skipping construction.
        missingId: {
            // Each ID is written to id before its lookup, so after a break id still names the view
            // that was missing; lookups run in ID-name order, so the first missing name
            // alphabetically is the one reported.
            id = R.id.et_mark;
            final EditText etMark = rootView.findViewById(id);
            if (etMark == null) {
                break missingId;
            }
            id = R.id.iv_cover;
            final ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.iv_level1;
            final ImageView ivLevel1 = rootView.findViewById(id);
            if (ivLevel1 == null) {
                break missingId;
            }
            id = R.id.iv_level2;
            final ImageView ivLevel2 = rootView.findViewById(id);
            if (ivLevel2 == null) {
                break missingId;
            }
            id = R.id.iv_level3;
            final ImageView ivLevel3 = rootView.findViewById(id);
            if (ivLevel3 == null) {
                break missingId;
            }
            id = R.id.title_bar;
            final View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar view becomes its nested binding as soon as it is found, before the
            // remaining lookups run.
            final LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);
            id = R.id.tv_old_price;
            final TextView tvOldPrice = rootView.findViewById(id);
            if (tvOldPrice == null) {
                break missingId;
            }
            id = R.id.tv_price;
            final TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_real_price;
            final TextView tvRealPrice = rootView.findViewById(id);
            if (tvRealPrice == null) {
                break missingId;
            }
            id = R.id.tv_reason;
            final TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }
            id = R.id.tv_rule;
            final TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }
            id = R.id.tv_rule_title;
            final TextView tvRuleTitle = rootView.findViewById(id);
            if (tvRuleTitle == null) {
                break missingId;
            }
            id = R.id.tv_seal_num;
            final TextView tvSealNum = rootView.findViewById(id);
            if (tvSealNum == null) {
                break missingId;
            }
            id = R.id.tv_seal_title;
            final TextView tvSealTitle = rootView.findViewById(id);
            if (tvSealTitle == null) {
                break missingId;
            }
            id = R.id.tv_spell_person;
            final TextView tvSpellPerson = rootView.findViewById(id);
            if (tvSpellPerson == null) {
                break missingId;
            }
            id = R.id.tv_status1;
            final TextView tvStatus1 = rootView.findViewById(id);
            if (tvStatus1 == null) {
                break missingId;
            }
            id = R.id.tv_status2;
            final TextView tvStatus2 = rootView.findViewById(id);
            if (tvStatus2 == null) {
                break missingId;
            }
            id = R.id.tv_status3;
            final TextView tvStatus3 = rootView.findViewById(id);
            if (tvStatus3 == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            final TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.view_line1;
            final View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }
            id = R.id.view_line2;
            final View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the cast requires the root itself to be a
            // FrameLayout, otherwise a ClassCastException is thrown instead of the missing-view
            // error.
            return new ActivityApplyRefundBinding((FrameLayout) rootView, etMark, ivCover,
                    ivLevel1, ivLevel2, ivLevel3, binding_titleBar, tvOldPrice, tvPrice, tvRealPrice,
                    tvReason, tvRule, tvRuleTitle, tvSealNum, tvSealTitle, tvSpellPerson, tvStatus1,
                    tvStatus2, tvStatus3, tvSubmit, viewLine1, viewLine2);
        }
        // Reached only by a break: if tv_price is absent, id holds R.id.tv_price and
        // getResourceName gives a package:type/entry name such as com.briravio.market:id/tv_price
        // for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as a NullPointerException that names the ID, never as a
        // null field on a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
