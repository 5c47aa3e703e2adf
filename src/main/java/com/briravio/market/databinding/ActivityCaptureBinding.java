/*
 * Inflates or binds the capture layout and exposes its back TextView and its ZXingView. Both
 * inflate overloads finish in bind, which finds each view by ID and builds the instance only when
 * both are present, otherwise throwing with the resource name of the first absent ID.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.briravio.market.R;

public final class ActivityCaptureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final ZXingView zxingView;

    private ActivityCaptureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
            @NonNull ZXingView zxingView) {
        this.rootView = rootView;
        this.tvBack = tvBack;
        this.zxingView = zxingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is consulted only for layout params here; when attachToParent is true it must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_back;
            // findViewById is generic, so a view with this ID that is not a TextView fails with
            // ClassCastException at this assignment instead of yielding null.
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.zxing_view;
            ZXingView zxingView = rootView.findViewById(id);
            if (zxingView == null) {
                break missingId;
            }

            return new ActivityCaptureBinding((LinearLayout) rootView, tvBack, zxingView);
        }
        // Reached only through a break, so id still holds the ID just not found; getResourceName
        // turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
