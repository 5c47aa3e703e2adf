/*
 * Binds a ConstraintLayout item whose only required child is one ImageView, which bind looks up
 * before calling the private constructor.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemVideoListLayoutBinding implements ViewBinding {
    public final ImageView ivCover;
    private final ConstraintLayout rootView;

    private ItemVideoListLayoutBinding(ConstraintLayout rootView, ImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemVideoListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the item root is returned. A true attachToParent adds
        // it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoListLayoutBinding bind(View rootView) {
        // With a single child, id never changes, so a failed lookup always reports iv_cover. A
        // null rootView fails at findViewById before any message is built.
        int id = R.id.iv_cover;
        ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
        if (ivCover != null) {
            return new ItemVideoListLayoutBinding((ConstraintLayout) rootView, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
