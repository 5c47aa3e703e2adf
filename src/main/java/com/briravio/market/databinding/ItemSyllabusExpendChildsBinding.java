/*
 * Binds the item_syllabus_expend_childs layout, a ConstraintLayout root with three text views, to
 * typed fields. Both inflate overloads end in bind, which finds tv_date, tv_live and
 * tv_title_child in that order. bind either returns a binding holding all three or throws
 * NullPointerException with the name of the first ID it did not find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Holds only view references and sets no content on them.
 */
public final class ItemSyllabusExpendChildsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvTitleChild;

    private ItemSyllabusExpendChildsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDate, @NonNull TextView tvLive, @NonNull TextView tvTitleChild) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvLive = tvLive;
        this.tvTitleChild = tvTitleChild;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSyllabusExpendChildsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is inflated with attachToRoot
     * false and added by hand afterwards.
     */
    @NonNull
    public static ItemSyllabusExpendChildsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_syllabus_expend_childs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSyllabusExpendChildsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // A later lookup runs only after every earlier one returned non-null, so id always names
        // the first missing view.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_live;
            TextView tvLive = rootView.findViewById(id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_title_child;
            TextView tvTitleChild = rootView.findViewById(id);
            if (tvTitleChild == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new ItemSyllabusExpendChildsBinding((ConstraintLayout) rootView, tvDate, tvLive,
                    tvTitleChild);
        }
        // The name has the package:id/entry form, such as ...:id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
