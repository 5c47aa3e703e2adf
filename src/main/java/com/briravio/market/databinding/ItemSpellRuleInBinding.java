/*
 * Binds the item_spell_rule_in layout, a FrameLayout root with one text view, to a typed field;
 * both inflate overloads end in bind, which fails when tv_text cannot be found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemSpellRuleInBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvText;

    private ItemSpellRuleInBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpellRuleInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and the root joins it through
     * addView only when attachToParent is true, so parent may be null only when that flag is
     * false.
     */
    @NonNull
    public static ItemSpellRuleInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spell_rule_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpellRuleInBinding bind(@NonNull View rootView) {
        int id = R.id.tv_text;
        TextView tvText = rootView.findViewById(id);
        if (tvText == null) {
            // Names the missing view in resource form, such as ...:id/tv_text, instead of by its
            // integer ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemSpellRuleInBinding((FrameLayout) rootView, tvText);
    }
}
