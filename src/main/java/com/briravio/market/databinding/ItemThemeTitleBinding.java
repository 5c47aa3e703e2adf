/*
 * Wraps the RelativeLayout root of a layout with no child views to expose, and builds it either
 * from an inflated layout or from an existing view passed to bind.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemThemeTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemThemeTitleBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemThemeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemThemeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the item root and not the parent.
        View root = inflater.inflate(R.layout.item_theme_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeTitleBinding bind(View rootView) {
        // With no child to look up, a null root is rejected here directly, and the parameter name
        // is the exception message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemThemeTitleBinding((RelativeLayout) rootView);
    }
}
