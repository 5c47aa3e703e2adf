/*
 * Binds the item_star_record layout, a LinearLayout root with three text views, to typed fields.
 * The inflate overloads build the tree and hand its root to bind. bind finds tv_name, tv_status
 * and tv_time in that order and throws on the first one missing.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Instances hold no state beyond the view references, all fixed at construction.
 */
public final class ItemStarRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    private ItemStarRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStarRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a null parent, addView is called on null and throws
     * NullPointerException.
     */
    @NonNull
    public static ItemStarRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_star_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStarRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // With tv_status and tv_time both absent, the block is left right after the tv_status
        // lookup, so the error names tv_status only.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Needs the root itself to be a LinearLayout, or the cast throws ClassCastException.
            return new ItemStarRecordBinding((LinearLayout) rootView, tvName, tvStatus, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
