/*
 * Binds a ConstraintLayout list item with seven required children: a plain View, a FrameLayout, an
 * ImageView and four TextViews. The inflate overloads create the view tree, and bind checks the
 * children one by one. bind returns a binding only when every one of them is found, otherwise it
 * throws and names the first one missing.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemWorkAllClassBinding implements ViewBinding {
    /**
     * Typed only as View, so bind takes whatever view class sits under bottom_view without a cast.
     */
    public final View bottomView;
    public final FrameLayout flImage;
    public final ImageView ivCover;
    private final ConstraintLayout rootView;
    public final TextView tvDelete;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvSync;

    private ItemWorkAllClassBinding(ConstraintLayout rootView, View bottomView, FrameLayout flImage, ImageView ivCover, TextView tvDelete, TextView tvName, TextView tvNum, TextView tvSync) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.flImage = flImage;
        this.ivCover = ivCover;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvSync = tvSync;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemWorkAllClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWorkAllClassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that this call returns it. When attachToParent is
        // true it is added to parent afterward, which throws if parent is null.
        View root = inflater.inflate(R.layout.item_work_all_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWorkAllClassBinding bind(View rootView) {
        // id is overwritten just before each lookup. If tv_delete is the first child missing, for
        // example, the lookup order is bottom_view, fl_image, iv_cover, tv_delete, so id ends as
        // tv_delete and tv_name, tv_num and tv_sync are never searched.
        int id = R.id.bottom_view;
        View bottomView = rootView.findViewById(R.id.bottom_view);
        if (bottomView != null) {
            id = R.id.fl_image;
            FrameLayout flImage = (FrameLayout) rootView.findViewById(R.id.fl_image);
            if (flImage != null) {
                id = R.id.iv_cover;
                ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
                if (ivCover != null) {
                    id = R.id.tv_delete;
                    TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
                    if (tvDelete != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                        if (tvName != null) {
                            id = R.id.tv_num;
                            TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
                            if (tvNum != null) {
                                id = R.id.tv_sync;
                                TextView tvSync = (TextView) rootView.findViewById(R.id.tv_sync);
                                if (tvSync != null) {
                                    // The cast of the root to ConstraintLayout throws
                                    // ClassCastException if the layout's root is of another type.
                                    return new ItemWorkAllClassBinding((ConstraintLayout) rootView, bottomView, flImage, ivCover, tvDelete, tvName, tvNum, tvSync);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The int ID is converted to its package:type/entry name so that the message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
