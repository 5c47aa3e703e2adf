/*
 * Binds a ConstraintLayout list item with a cover image, three TextViews and a background view.
 * The inflate overloads create the view tree, and bind looks up all five children in turn. It
 * throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemUserstudyFragmentListBinding implements ViewBinding {
    public final ImageView ivCover;
    private final ConstraintLayout rootView;
    public final TextView tvStartTime;
    public final TextView tvTeacher;
    public final TextView tvTitle;
    public final View vBg;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private ItemUserstudyFragmentListBinding(ConstraintLayout rootView, ImageView ivCover, TextView tvStartTime, TextView tvTeacher, TextView tvTitle, View vBg) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvStartTime = tvStartTime;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemUserstudyFragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserstudyFragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false so that the inflated root is returned. The manual
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_userstudy_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserstudyFragmentListBinding bind(View rootView) {
        // Each id assignment comes before its lookup, so the failure path reports the first
        // missing child in the order iv_cover, tv_start_time, tv_teacher, tv_title, v_bg.
        int id = R.id.iv_cover;
        ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
        if (ivCover != null) {
            id = R.id.tv_start_time;
            TextView tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
            if (tvStartTime != null) {
                id = R.id.tv_teacher;
                TextView tvTeacher = (TextView) rootView.findViewById(R.id.tv_teacher);
                if (tvTeacher != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        id = R.id.v_bg;
                        // v_bg is kept as a plain View, so it needs no cast and any view class
                        // under that ID is accepted.
                        View vBg = rootView.findViewById(R.id.v_bg);
                        if (vBg != null) {
                            // The root must be a ConstraintLayout, otherwise the cast throws
                            // ClassCastException.
                            return new ItemUserstudyFragmentListBinding((ConstraintLayout) rootView, ivCover, tvStartTime, tvTeacher, tvTitle, vBg);
                        }
                    }
                }
            }
        }
        // The exception carries the full resource name, for example one ending in id/tv_teacher if
        // only that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
