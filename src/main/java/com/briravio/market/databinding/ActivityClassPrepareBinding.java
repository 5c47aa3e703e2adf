/*
 * Inflates or binds the class-prepare layout, whose RelativeLayout root holds a title bar and an
 * X5WebView. Either inflate overload ends in bind, which resolves title_bar first and webView
 * second, wraps the bar in its own binding, and throws NullPointerException with the resource name
 * of the first ID it cannot find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornebex.developkit.webview.X5WebView;
import com.briravio.market.R;

public final class ActivityClassPrepareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    /**
     * Typed as X5WebView, so the view with ID webView must be of that class or the lookup in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final X5WebView webView;

    private ActivityClassPrepareBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull X5WebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClassPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; if attachToParent is true, parent must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.activity_class_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassPrepareBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.title_bar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The bar's root is wrapped before webView is checked, so a later absent webView still
            // ends in the missing-view message.
            LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

            id = R.id.webView;
            X5WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Needs a RelativeLayout root; any other root type throws ClassCastException.
            return new ActivityClassPrepareBinding((RelativeLayout) rootView, binding_titleBar,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
