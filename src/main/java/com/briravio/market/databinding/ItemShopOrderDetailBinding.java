/*
 * Binds the six views of the item_shop_order_detail layout to typed fields: an image and five text
 * views under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks each child up by ID and either builds the binding or throws with the name of
 * the first ID it could not find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemShopOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvSynopsis;

    /**
     * Private, so instances come only from bind, which passes views it has already checked to be
     * non-null.
     */
    private ItemShopOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvPayMoney, @NonNull TextView tvSynopsis) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPayMoney = tvPayMoney;
        this.tvSynopsis = tvSynopsis;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ItemShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params, and
        // attaching happens by hand below; with attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_shop_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Views are checked in a fixed order, so if tv_money and tv_name are both absent, id still
        // holds tv_money when the block is left and only that one is reported.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_synopsis;
            TextView tvSynopsis = rootView.findViewById(id);
            if (tvSynopsis == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new ItemShopOrderDetailBinding((ConstraintLayout) rootView, ivCover, tvMoney,
                    tvName, tvNumber, tvPayMoney, tvSynopsis);
        }
        // Turns the numeric ID into its resource name in the package:id/entry form, such as
        // ...:id/iv_cover, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
