/*
 * Inflates or binds the community user-info editing layout, exposing two EditTexts, an ImageView
 * inside a RelativeLayout, three TextViews and the title bar's nested binding. Each inflate
 * overload ends in bind, which finds all eight views by ID in name order, wraps the title bar in
 * its own binding, and constructs the instance only if every lookup succeeds. Otherwise bind
 * throws NullPointerException carrying the resource name of the first ID not found.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

/**
 * Every field is final and assigned once by the private constructor, so a holder's references
 * never change after bind.
 */
public final class ActivityCommunityEditUserinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etHobby;

    @NonNull
    public final EditText etNickName;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RelativeLayout rlHead;

    /**
     * A nested binding built from the bar's root, so the bar's inner views are reached through it
     * rather than through findViewById calls.
     */
    @NonNull
    public final LayoutBaseTitleBarBinding titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSssdf;

    /**
     * Parameters follow bind's lookup order, with the title bar's binding in fifth place.
     */
    private ActivityCommunityEditUserinfoBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etHobby, @NonNull EditText etNickName, @NonNull ImageView ivHead,
            @NonNull RelativeLayout rlHead, @NonNull LayoutBaseTitleBarBinding titleBar,
            @NonNull TextView tvAddress, @NonNull TextView tvConfirm, @NonNull TextView tvSssdf) {
        this.rootView = rootView;
        this.etHobby = etHobby;
        this.etNickName = etNickName;
        this.ivHead = ivHead;
        this.rlHead = rlHead;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvConfirm = tvConfirm;
        this.tvSssdf = tvSssdf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that parent supplies only layout params; the addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_community_edit_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityEditUserinfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Name order decides what is reported: if both et_nick_name and tv_confirm are absent,
            // only et_nick_name appears in the message.
            id = R.id.et_hobby;
            EditText etHobby = rootView.findViewById(id);
            if (etHobby == null) {
                break missingId;
            }

            id = R.id.et_nick_name;
            EditText etNickName = rootView.findViewById(id);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // A view with ID iv_head that is not an ImageView throws ClassCastException at this
            // assignment instead of returning null.
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Only the bar's root is checked here; its inner lookups are left to
            // LayoutBaseTitleBarBinding.bind, which runs before tv_address is checked.
            LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_sssdf;
            TextView tvSssdf = rootView.findViewById(id);
            if (tvSssdf == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new ActivityCommunityEditUserinfoBinding((LinearLayout) rootView, etHobby,
                    etNickName, ivHead, rlHead, binding_titleBar, tvAddress, tvConfirm, tvSssdf);
        }
        // id still holds the ID whose lookup failed; getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
