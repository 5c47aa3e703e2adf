/*
 * Binds a LinearLayout item with one ImageView and one TextView. bind validates both children
 * before calling the private constructor, so a returned binding always has non-null fields.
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

public final class Layout3dItemBinding implements ViewBinding {
    public final ImageView ivSmallCircle;
    private final LinearLayout rootView;
    public final TextView txtName;

    private Layout3dItemBinding(LinearLayout rootView, ImageView ivSmallCircle, TextView txtName) {
        this.rootView = rootView;
        this.ivSmallCircle = ivSmallCircle;
        this.txtName = txtName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static Layout3dItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attach false so that the returned view is the item root. A true attachToParent
     * with a null parent throws NullPointerException in addView.
     */
    public static Layout3dItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_3d_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Layout3dItemBinding bind(View rootView) {
        // The lookup order is iv_small_circle, then txt_name. Because id is set before each
        // lookup, the exception names the first child that is missing, and txt_name is not
        // searched when iv_small_circle is absent.
        int id = R.id.iv_small_circle;
        ImageView ivSmallCircle = (ImageView) rootView.findViewById(R.id.iv_small_circle);
        if (ivSmallCircle != null) {
            id = R.id.txt_name;
            TextView txtName = (TextView) rootView.findViewById(R.id.txt_name);
            if (txtName != null) {
                // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
                return new Layout3dItemBinding((LinearLayout) rootView, ivSmallCircle, txtName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
