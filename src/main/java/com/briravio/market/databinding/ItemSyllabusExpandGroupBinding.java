/*
 * Binds the item_syllabus_expand_group layout, a LinearLayout root with two text views, to typed
 * fields; inflate builds the tree and bind resolves tv_live and then tv_title, throwing on the
 * first one missing.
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

public final class ItemSyllabusExpandGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a binding only comes from bind, after both views have passed the null check.
     */
    private ItemSyllabusExpandGroupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLive, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvLive = tvLive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attachment.
     */
    @NonNull
    public static ItemSyllabusExpandGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSyllabusExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_syllabus_expand_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSyllabusExpandGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // If tv_live is missing, tv_title is never looked up and the error names tv_live.
        missingId: {
            id = R.id.tv_live;
            TextView tvLive = rootView.findViewById(id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new ItemSyllabusExpandGroupBinding((LinearLayout) rootView, tvLive, tvTitle);
        }
        // Converts id to its resource name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
