/*
 * Binds the attend-class form layout: name and phone inputs, a confirm view, a title image and the
 * shared title bar. inflate builds R.layout.activity_attend_class and passes the root to bind.
 * bind finds each view by ID under a LinearLayout root and returns an immutable binding, or throws
 * naming the first ID it could not find.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ActivityAttendClassBinding implements ViewBinding {
    /**
     * Root of this layout, typed as LinearLayout; bind casts the supplied view to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Held as a nested LayoutBaseTitleBarBinding built from the view under R.id.title_bar, not as
     * a plain view.
     */
    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final View vLine;

    private ActivityAttendClassBinding(@NonNull final LinearLayout rootView,
            @NonNull final ConstraintLayout clBg, @NonNull final EditText etName,
            @NonNull final EditText etPhone, @NonNull final ImageView ivTitle,
            @NonNull final LayoutBaseTitleBarBinding titleBar, @NonNull final TextView tv01,
            @NonNull final TextView tv02, @NonNull final TextView tvConfirm,
            @NonNull final View vLine) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivTitle = ivTitle;
        this.titleBar = titleBar;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvConfirm = tvConfirm;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttendClassBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttendClassBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back for bind; a given parent only
        // contributes layout params here.
        final View root = inflater.inflate(R.layout.activity_attend_class, parent, false);
        // A true attachToParent needs a non-null parent, since the root is added to it before
        // binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout containing every listed ID in its subtree, otherwise bind
     * throws.
     */
    @NonNull
    public static ActivityAttendClassBinding bind(@NonNull final View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it identifies the missing view
            // for the error message.
            id = R.id.cl_bg;
            final ConstraintLayout clBg = rootView.findViewById(id);
            if (clBg == null) {
                break missingId;
            }
            id = R.id.et_name;
            final EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.et_phone;
            final EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.iv_title;
            final ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }
            id = R.id.title_bar;
            final View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar view is wrapped in its nested binding right after it is found, before
            // the tv_01 lookup.
            final LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);
            id = R.id.tv_01;
            final TextView tv01 = rootView.findViewById(id);
            if (tv01 == null) {
                break missingId;
            }
            id = R.id.tv_02;
            final TextView tv02 = rootView.findViewById(id);
            if (tv02 == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            final TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.v_line;
            final View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }
            // Runs only after every lookup passed; a root that is not a LinearLayout fails the
            // cast with a ClassCastException.
            return new ActivityAttendClassBinding((LinearLayout) rootView, clBg, etName, etPhone,
                    ivTitle, binding_titleBar, tv01, tv02, tvConfirm, vLine);
        }
        // For example, if et_phone is absent, id holds R.id.et_phone and the message names it in
        // package:type/entry form.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
