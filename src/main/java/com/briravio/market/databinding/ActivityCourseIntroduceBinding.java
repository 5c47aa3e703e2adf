/*
 * Binds the views of the activity_course_introduce layout to typed fields. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id, wraps the title bar child in its own binding, and then either returns a filled
 * instance or throws, naming the first id it could not find. Callers read the public final fields
 * directly, and nothing changes after construction.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityCourseIntroduceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    @NonNull
    public final TextView tvGetNow;

    private ActivityCourseIntroduceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent,
            @NonNull NestedScrollView scrollView, @NonNull LayoutBaseTitleBarBinding titleBar,
            @NonNull TextView tvGetNow) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvGetNow = tvGetNow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The root is the view passed to bind, cast to FrameLayout there, so a root of another
        // type fails in bind with ClassCastException and never reaches this getter.
        return rootView;
    }

    @NonNull
    public static ActivityCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is done separately below, so root stays the inflated view instead of becoming
        // the parent.
        View root = inflater.inflate(R.layout.activity_course_introduce, parent, false);
        // When attachToParent is true the parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseIntroduceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_content;
            ImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar is found as a plain View and wrapped by
            // LayoutBaseTitleBarBinding.bind. Any exception from that call propagates directly
            // rather than through the missing-id path.
            LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

            id = R.id.tv_get_now;
            TextView tvGetNow = rootView.findViewById(id);
            if (tvGetNow == null) {
                break missingId;
            }

            return new ActivityCourseIntroduceBinding((FrameLayout) rootView, ivContent, scrollView, binding_titleBar,
                    tvGetNow);
        }
        // Reached only through a break, so id holds the first lookup that came back null.
        // getResourceName gives the package:type/entry form, for example the package followed by
        // ":id/tv_get_now".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
