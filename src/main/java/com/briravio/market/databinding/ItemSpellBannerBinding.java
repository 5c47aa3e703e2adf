/*
 * Binds the item_spell_banner layout, a FrameLayout root with a single image view, to a typed
 * field; inflate inflates the layout and passes the root to bind, which throws when iv_image is
 * absent.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSpellBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImage;

    private ItemSpellBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpellBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since the view is added by hand after
     * inflating with attachToRoot false.
     */
    @NonNull
    public static ItemSpellBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spell_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpellBannerBinding bind(@NonNull View rootView) {
        // With only one view to check, no labeled block is needed and the failure is raised right
        // here.
        int id = R.id.iv_image;
        ImageView ivImage = rootView.findViewById(id);
        if (ivImage == null) {
            // getResourceName gives the readable form, such as ...:id/iv_image, for the message
            // instead of the raw integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemSpellBannerBinding((FrameLayout) rootView, ivImage);
    }
}
