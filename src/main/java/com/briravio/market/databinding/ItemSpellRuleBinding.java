/*
 * Binds the item_spell_rule layout, a FrameLayout root holding one RecyclerView, to a typed field;
 * bind checks that rv_content exists and otherwise throws with its resource name.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSpellRuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only the list view itself is bound; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rvContent;

    private ItemSpellRuleBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout params come from whatever container
     * adds the root later.
     */
    @NonNull
    public static ItemSpellRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpellRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spell_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpellRuleBinding bind(@NonNull View rootView) {
        // A single required child needs no labeled block, so a null result throws right away.
        int id = R.id.rv_content;
        RecyclerView rvContent = rootView.findViewById(id);
        if (rvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the bound root to be a FrameLayout.
        return new ItemSpellRuleBinding((FrameLayout) rootView, rvContent);
    }
}
