/*
 * Binds a LinearLayout item that has an image and a title TextView. Both inflate overloads go
 * through bind, which checks the two children before calling the private constructor, so a
 * returned binding never has a null field.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemUserFunctionBinding implements ViewBinding {
    public final ImageView ivCover;
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private ItemUserFunctionBinding(LinearLayout rootView, ImageView ivCover, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemUserFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and only added to parent when asked. A true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_user_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserFunctionBinding bind(View rootView) {
        // The lookups run in the order iv_cover, then tv_title, and id is set before each one. If
        // iv_cover is missing, the message names it even when tv_title is also absent, because
        // tv_title is then never searched.
        int id = R.id.iv_cover;
        ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
        if (ivCover != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
                // thrown.
                return new ItemUserFunctionBinding((LinearLayout) rootView, ivCover, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
