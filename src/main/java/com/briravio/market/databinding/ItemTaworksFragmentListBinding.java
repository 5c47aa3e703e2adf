/*
 * Holds typed references to the ten child views of one inflated list-item layout, so callers reach
 * them through public fields instead of repeated lookups. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. bind checks every required child in a fixed
 * order and either returns a fully populated binding or throws before any instance exists. Callers
 * create one binding per inflated view and then read its final fields.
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

public final class ItemTaworksFragmentListBinding implements ViewBinding {
    public final ImageView ivAuditing;
    public final ImageView ivCover;
    public final ImageView ivDelete;
    public final ImageView ivWatch;
    /**
     * Private and reached only through getRoot, which returns the same ConstraintLayout that bind
     * was given.
     */
    private final ConstraintLayout rootView;
    public final TextView tvDetail;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvWatch;
    public final View vBg;

    private ItemTaworksFragmentListBinding(ConstraintLayout rootView, ImageView ivAuditing, ImageView ivCover, ImageView ivDelete, ImageView ivWatch, TextView tvDetail, TextView tvName, TextView tvNum, TextView tvWatch, View vBg) {
        this.rootView = rootView;
        this.ivAuditing = ivAuditing;
        this.ivCover = ivCover;
        this.ivDelete = ivDelete;
        this.ivWatch = ivWatch;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvWatch = tvWatch;
        this.vBg = vBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemTaworksFragmentListBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemTaworksFragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so the call returns the layout's
        // own root rather than the parent, while a non-null parent still lets the root's layout
        // attributes be resolved. Attaching is done by hand below, so passing true with a null
        // parent throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.item_taworks_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTaworksFragmentListBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it holds the ID of
        // the first missing child. Children after that one are never looked up.
        int id = R.id.iv_auditing;
        ImageView ivAuditing = (ImageView) rootView.findViewById(R.id.iv_auditing);
        if (ivAuditing != null) {
            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
            if (ivCover != null) {
                id = R.id.iv_delete;
                ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
                if (ivDelete != null) {
                    id = R.id.iv_watch;
                    ImageView ivWatch = (ImageView) rootView.findViewById(R.id.iv_watch);
                    if (ivWatch != null) {
                        id = R.id.tv_detail;
                        TextView tvDetail = (TextView) rootView.findViewById(R.id.tv_detail);
                        if (tvDetail != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                            if (tvName != null) {
                                id = R.id.tv_num;
                                TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
                                if (tvNum != null) {
                                    id = R.id.tv_watch;
                                    TextView tvWatch = (TextView) rootView.findViewById(R.id.tv_watch);
                                    if (tvWatch != null) {
                                        id = R.id.v_bg;
                                        View vBg = rootView.findViewById(R.id.v_bg);
                                        if (vBg != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // cast throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new ItemTaworksFragmentListBinding((ConstraintLayout) rootView, ivAuditing, ivCover, ivDelete, ivWatch, tvDetail, tvName, tvNum, tvWatch, vBg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry form. For example, a
        // missing tv_num gives a message ending in id/tv_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
