/*
 * Binds the item_sublist_inner layout, a RelativeLayout root with three text views, to typed
 * fields. inflate turns the layout into views and passes the root to bind. bind checks tv_name,
 * tv_num and tv_sale_price in turn and builds the binding only when every lookup succeeds.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSublistInnerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSalePrice;

    private ItemSublistInnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvSalePrice) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvSalePrice = tvSalePrice;
    }

    /**
     * Returns the root typed as RelativeLayout rather than as a plain View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSublistInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but attaches only when attachToParent is true,
     * which then needs a non-null parent.
     */
    @NonNull
    public static ItemSublistInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sublist_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSublistInnerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // A lookup that returns null breaks out with id still set to that view's ID, skipping the
        // lookups after it.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            TextView tvSalePrice = rootView.findViewById(id);
            if (tvSalePrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a RelativeLayout.
            return new ItemSublistInnerBinding((RelativeLayout) rootView, tvName, tvNum,
                    tvSalePrice);
        }
        // For example, a layout without tv_sale_price produces a message ending in
        // id/tv_sale_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
