/*
 * Inflates or binds a LinearLayout item and exposes its one required TextView. bind is the only
 * place that checks the view tree and builds the binding.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemTipsLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTag;

    private ItemTipsLayoutBinding(LinearLayout rootView, TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTipsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTipsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that the returned view is the item root. A true
        // attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_tips_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTipsLayoutBinding bind(View rootView) {
        // If tv_tag is absent, id still holds that ID and the exception names it. A root that is
        // not a LinearLayout fails at the cast with ClassCastException.
        int id = R.id.tv_tag;
        TextView tvTag = (TextView) rootView.findViewById(R.id.tv_tag);
        if (tvTag != null) {
            return new ItemTipsLayoutBinding((LinearLayout) rootView, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
