/*
 * Binds the item_spell_progress layout to typed fields: a RelativeLayout root holding an image, a
 * progress bar, a nested RelativeLayout and a text view. inflate produces the view tree and bind
 * resolves each child by ID. bind returns a binding only when all four are present; otherwise it
 * throws with the name of the first missing ID.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSpellProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ProgressBar progress;

    /**
     * Held separately from rootView although both are RelativeLayouts; bind fills this one from
     * the rel_top_layout lookup and rootView from the cast root.
     */
    @NonNull
    public final RelativeLayout relTopLayout;

    @NonNull
    public final TextView tvLevelName;

    private ItemSpellProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLevel,
            @NonNull ProgressBar progress, @NonNull RelativeLayout relTopLayout,
            @NonNull TextView tvLevelName) {
        this.rootView = rootView;
        this.ivLevel = ivLevel;
        this.progress = progress;
        this.relTopLayout = relTopLayout;
        this.tvLevelName = tvLevelName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpellProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the view is inflated against parent
     * only for its layout params and then added by hand.
     */
    @NonNull
    public static ItemSpellProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spell_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpellProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_level;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            // The lookup is typed by assignment, so a view with this ID that is not a ProgressBar
            // fails with ClassCastException rather than reaching the null check.
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rel_top_layout;
            RelativeLayout relTopLayout = rootView.findViewById(id);
            if (relTopLayout == null) {
                break missingId;
            }

            id = R.id.tv_level_name;
            TextView tvLevelName = rootView.findViewById(id);
            if (tvLevelName == null) {
                break missingId;
            }

            return new ItemSpellProgressBinding((RelativeLayout) rootView, ivLevel, progress,
                    relTopLayout, tvLevelName);
        }
        // Only reached after a break, so id is the first ID whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
