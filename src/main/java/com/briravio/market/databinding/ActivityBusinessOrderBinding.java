/*
 * Inflates or binds the business order layout and holds typed references to its MagicIndicator,
 * the title bar's nested binding and a ViewPager. Both inflate overloads end in bind, which can
 * also be called directly on an already inflated root. bind resolves all three views before the
 * private constructor runs, so an instance exists only when every view was found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briravio.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBusinessOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    @NonNull
    public final ViewPager vpContent;

    private ActivityBusinessOrderBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull LayoutBaseTitleBarBinding titleBar,
            @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot false, so parent only supplies layout params;
        // attaching is left to the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_business_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessOrderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // IDs are checked in name order, so if magic_indicator and vp_content are both absent
            // only magic_indicator is reported.
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

            id = R.id.vp_content;
            ViewPager vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type ends in ClassCastException,
            // not in the missing-view message.
            return new ActivityBusinessOrderBinding((LinearLayout) rootView, magicIndicator,
                    binding_titleBar, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
