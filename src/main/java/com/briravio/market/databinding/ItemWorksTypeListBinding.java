/*
 * Binds a RelativeLayout item and exposes its one required TextView, found by bind, which both
 * inflate overloads call.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemWorksTypeListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvType;

    private ItemWorksTypeListBinding(RelativeLayout rootView, TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemWorksTypeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWorksTypeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the item root is returned. When attachToParent is true the
        // root is added to parent here, so parent must not be null.
        View root = inflater.inflate(R.layout.item_works_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWorksTypeListBinding bind(View rootView) {
        // id never changes here, so a failed lookup always reports tv_type. If the root is not a
        // RelativeLayout, ClassCastException comes from the cast instead of this message.
        int id = R.id.tv_type;
        TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
        if (tvType != null) {
            return new ItemWorksTypeListBinding((RelativeLayout) rootView, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
