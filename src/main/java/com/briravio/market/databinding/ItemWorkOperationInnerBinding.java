/*
 * Binds a ConstraintLayout item with two ImageViews. bind checks both before calling the private
 * constructor, and both inflate overloads go through it.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemWorkOperationInnerBinding implements ViewBinding {
    public final ImageView ivCover;
    public final ImageView ivSelectIn;
    private final ConstraintLayout rootView;

    private ItemWorkOperationInnerBinding(ConstraintLayout rootView, ImageView ivCover, ImageView ivSelectIn) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivSelectIn = ivSelectIn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemWorkOperationInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWorkOperationInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false so that the returned view is the item root. The manual
        // addView requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_work_operation_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWorkOperationInnerBinding bind(View rootView) {
        // iv_cover is looked up first, then iv_select_in. id is set before each lookup, so if both
        // are missing the message names iv_cover.
        int id = R.id.iv_cover;
        ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
        if (ivCover != null) {
            id = R.id.iv_select_in;
            ImageView ivSelectIn = (ImageView) rootView.findViewById(R.id.iv_select_in);
            if (ivSelectIn != null) {
                // Reached only with both images found. The root cast throws ClassCastException for
                // any root that is not a ConstraintLayout.
                return new ItemWorkOperationInnerBinding((ConstraintLayout) rootView, ivCover, ivSelectIn);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
