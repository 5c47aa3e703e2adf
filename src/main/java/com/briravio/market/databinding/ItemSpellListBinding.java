/*
 * Binds the item_spell_list layout, a LinearLayout root with three image views, to typed fields.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up
 * iv_call_phone, iv_headImage and iv_leader_logo in that order and fails on the first one that is
 * absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSpellListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCallPhone;

    @NonNull
    public final ImageView ivHeadImage;

    @NonNull
    public final ImageView ivLeaderLogo;

    private ItemSpellListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallPhone,
            @NonNull ImageView ivHeadImage, @NonNull ImageView ivLeaderLogo) {
        this.rootView = rootView;
        this.ivCallPhone = ivCallPhone;
        this.ivHeadImage = ivHeadImage;
        this.ivLeaderLogo = ivLeaderLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the root is neither given parent layout
     * params nor attached.
     */
    @NonNull
    public static ItemSpellListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpellListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spell_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpellListBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // If iv_call_phone is found but iv_headImage is not, id holds R.id.iv_headImage when
        // control leaves here and iv_leader_logo is never looked up.
        missingId: {
            id = R.id.iv_call_phone;
            ImageView ivCallPhone = rootView.findViewById(id);
            if (ivCallPhone == null) {
                break missingId;
            }

            id = R.id.iv_headImage;
            ImageView ivHeadImage = rootView.findViewById(id);
            if (ivHeadImage == null) {
                break missingId;
            }

            id = R.id.iv_leader_logo;
            ImageView ivLeaderLogo = rootView.findViewById(id);
            if (ivLeaderLogo == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the cast requires the root
            // itself to be a LinearLayout.
            return new ItemSpellListBinding((LinearLayout) rootView, ivCallPhone, ivHeadImage,
                    ivLeaderLogo);
        }
        // The message reports the resource name for id, in the package:id/entry form, rather than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
