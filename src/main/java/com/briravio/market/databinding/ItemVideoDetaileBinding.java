/*
 * Binds a ConstraintLayout item with a FrameLayout, two ImageViews and a TextView. bind validates
 * all four children in declaration order before building the binding, and both inflate overloads
 * lead to bind.
 */
package com.briravio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briravio.market.R;

public final class ItemVideoDetaileBinding implements ViewBinding {
    public final FrameLayout flCover;
    public final ImageView ivCover;
    public final ImageView ivVideo;
    private final ConstraintLayout rootView;
    public final TextView tvDesc;

    private ItemVideoDetaileBinding(ConstraintLayout rootView, FrameLayout flCover, ImageView ivCover, ImageView ivVideo, TextView tvDesc) {
        this.rootView = rootView;
        this.flCover = flCover;
        this.ivCover = ivCover;
        this.ivVideo = ivVideo;
        this.tvDesc = tvDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemVideoDetaileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoDetaileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the return value is the item root. When attachToParent is
        // true, the root is added to parent here, which then must not be null.
        View root = inflater.inflate(R.layout.item_video_detaile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoDetaileBinding bind(View rootView) {
        // id tracks the child currently being looked up, so a null result at fl_cover, iv_cover,
        // iv_video or tv_desc ends the nesting with that ID still set.
        int id = R.id.fl_cover;
        FrameLayout flCover = (FrameLayout) rootView.findViewById(R.id.fl_cover);
        if (flCover != null) {
            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
            if (ivCover != null) {
                id = R.id.iv_video;
                ImageView ivVideo = (ImageView) rootView.findViewById(R.id.iv_video);
                if (ivVideo != null) {
                    id = R.id.tv_desc;
                    TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
                    if (tvDesc != null) {
                        // Reached only after all four lookups returned non-null. The root cast
                        // throws ClassCastException for any non-ConstraintLayout root.
                        return new ItemVideoDetaileBinding((ConstraintLayout) rootView, flCover, ivCover, ivVideo, tvDesc);
                    }
                }
            }
        }
        // getResourceName converts the tracked int ID into a readable package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
