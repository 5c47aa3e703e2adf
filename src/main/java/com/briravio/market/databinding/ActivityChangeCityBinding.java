/*
 * Inflates or binds the change-city layout, giving typed access to its RecyclerView and to the
 * title bar's nested binding. Both inflate overloads funnel into bind, which looks up rv_content
 * and then title_bar and throws NullPointerException naming the first one not found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityChangeCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Stores a LayoutBaseTitleBarBinding built from the bar's root view, not the bare View.
     */
    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    private ActivityChangeCityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull LayoutBaseTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a true attachToParent adds the root to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_change_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeCityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar's root is only checked for presence here; lookups inside the bar are
            // left to LayoutBaseTitleBarBinding.bind.
            LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

            // The cast needs a LinearLayout root, otherwise ClassCastException is thrown.
            return new ActivityChangeCityBinding((LinearLayout) rootView, rvContent,
                    binding_titleBar);
        }
        // id still holds whichever ID failed, and getResourceName renders it as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
