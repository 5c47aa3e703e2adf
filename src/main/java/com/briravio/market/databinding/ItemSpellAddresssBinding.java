/*
 * Binds the item_spell_addresss layout, a RelativeLayout root holding one image view and three
 * text views, to typed fields. inflate turns the layout into views and passes the root to bind.
 * bind finds each child by ID in a fixed order and returns a binding only when all four exist;
 * otherwise it throws with the name of the first missing one.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSpellAddresssBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelectStatus;

    @NonNull
    public final TextView tvDistanceAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenTime;

    /**
     * All five references are final and set only here, so a binding always points at the view tree
     * it was built from.
     */
    private ItemSpellAddresssBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSelectStatus, @NonNull TextView tvDistanceAddress,
            @NonNull TextView tvName, @NonNull TextView tvOpenTime) {
        this.rootView = rootView;
        this.ivSelectStatus = ivSelectStatus;
        this.tvDistanceAddress = tvDistanceAddress;
        this.tvName = tvName;
        this.tvOpenTime = tvOpenTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpellAddresssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate with attachToRoot false gives the root layout params from parent
     * without adding it. The addView below attaches it only on request and then needs a non-null
     * parent.
     */
    @NonNull
    public static ItemSpellAddresssBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spell_addresss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpellAddresssBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // A missing iv_select_status ends the search at once, so later lookups are skipped and id
        // names only the first gap.
        missingId: {
            id = R.id.iv_select_status;
            ImageView ivSelectStatus = rootView.findViewById(id);
            if (ivSelectStatus == null) {
                break missingId;
            }

            id = R.id.tv_distance_address;
            TextView tvDistanceAddress = rootView.findViewById(id);
            if (tvDistanceAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            TextView tvOpenTime = rootView.findViewById(id);
            if (tvOpenTime == null) {
                break missingId;
            }

            // Casting fails with ClassCastException when the given root is not a RelativeLayout.
            return new ItemSpellAddresssBinding((RelativeLayout) rootView, ivSelectStatus,
                    tvDistanceAddress, tvName, tvOpenTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
