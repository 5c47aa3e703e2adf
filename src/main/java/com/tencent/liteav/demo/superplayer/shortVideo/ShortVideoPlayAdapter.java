/*
 * Binds each ShortVideoBean into a full-height RecyclerView row, loading the cover image and
 * filling the title, description, prices, view count and discount, and sends taps on the add-video
 * button, share button and card to listeners set on the adapter. Rows are built in onCreateHolder
 * from one layout, and the upload listener is handed to each holder at that moment. The share and
 * shop listeners are read from the adapter's fields when a tap happens, so all three setters
 * should run before rows are created and tapped. When a row's view leaves the window, its embedded
 * base view is told to stop playing.
 */
package com.tencent.liteav.demo.superplayer.shortVideo;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.liteav.demo.superplayer.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class ShortVideoPlayAdapter extends
        AbsPlayerRecyclerViewAdapter<ShortVideoBean, ShortVideoPlayAdapter.VideoViewHolder> {

    private static final String  TAG = "ShortVideoDemo:ShortVideoPlayAdapter";
    /**
     * Each holder captures this value when it is created, so replacing it later reaches only
     * holders built afterwards.
     */
    private OnItemUploadClickListener    uploadClickListener;
    /**
     * Unlike the upload listener, this one and the shop listener are read from the adapter on
     * every tap, so a later change applies to existing rows too.
     */
    private OnItemShareClickListener shareClickListener;
    private OnItemShopClickListener shopClickListener;

    public interface OnItemUploadClickListener {
        void onUploadClicked(View view, int position);
    }
    public interface OnItemShareClickListener {
        void onShareClicked(View view, int position);
    }
    public interface OnItemShopClickListener {
        void onShopClicked(View view, int position);
    }

    public void setOnItemUploadClickListener(OnItemUploadClickListener listener) {
        uploadClickListener = listener;
    }
    public void setOnItemShareClickListener(OnItemShareClickListener listener) {
        shareClickListener = listener;
    }
    public void setOnItemShopClickListener(OnItemShopClickListener listener) {
        shopClickListener = listener;
    }

    public ShortVideoPlayAdapter(List<ShortVideoBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onHolder(VideoViewHolder holder, ShortVideoBean model, int position) {
        // This is set before the null check, so every row fills the list's height whether or not a
        // model is present.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Rows are only filled when the model is present; otherwise a recycled
        // holder keeps what it last showed.
        if (model != null) {
            // DiskCacheStrategy.ALL keeps both the fetched and the transformed image on disk, and
            // centerCrop makes the cover fill the view.
            Glide.with(mContext).load(model.placeholderImage).
                    diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.mImageViewCover);
            holder.tvTitle.setText(model.title);
            holder.tvDesc.setText(model.desc);
            holder.tvSealName.setText(model.sealName);
            holder.tvSalePrice.setText(model.newPrice);

            holder.tvOldPrice.setText(model.oldPrice);
            // This adds strike-through to the existing paint flags.
            holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.tvStream.setText(model.browseNumber);

            // isEmpty is true for both null and "", so either one hides the discount; the VISIBLE
            // branch is still needed because a recycled row may have been hidden.
            if (TextUtils.isEmpty(model.discount)) {
                holder.tvDiscount.setVisibility(View.GONE);
            } else {
                holder.tvDiscount.setVisibility(View.VISIBLE);
                holder.tvDiscount.setText(model.discount);
            }

            // The match is exact and case-sensitive, so "Scout" hides the button; userType must be
            // non-null here or this call throws.
            if (model.userType.equals("scout")) {
                holder.ivAddVideoBtn.setVisibility(View.VISIBLE);
            } else {
                holder.ivAddVideoBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public VideoViewHolder onCreateHolder(ViewGroup parent) {
        // The upload listener is passed in now, so it must already be set when the RecyclerView
        // first asks for holders.
        return new VideoViewHolder(getViewByRes(R.layout.player_item_short_video_play, parent), uploadClickListener);
    }

    /**
     * Being an inner class, the holder can reach the adapter's share and shop listener fields at
     * click time.
     */
    public class VideoViewHolder extends AbsViewHolder {

        public ImageView mImageViewCover;
        public ImageView ivAddVideoBtn;
        public TextView tvShareBtn;
        public TextView tvShoppingBtn;
        public RelativeLayout relCard;
        public TXCloudVideoView mVideoView;
        public View mRootView;
        public TextView tvTitle, tvDesc;
        public TextView tvSealName, tvSalePrice, tvOldPrice, tvDiscount, tvStream;


        /**
         * Views are looked up once here and kept in fields, so onHolder does no further
         * findViewById calls on rebinding.
         */
        public VideoViewHolder(View view, final OnItemUploadClickListener clickListener) {
            super(view);
            mRootView = view;
            mImageViewCover = (ImageView) view.findViewById(R.id.iv_cover);
            mVideoView = (TXCloudVideoView) view.findViewById(R.id.tcv_video_view);
            ivAddVideoBtn = (ImageView) view.findViewById(R.id.iv_add_video_btn);
            tvShareBtn = (TextView) view.findViewById(R.id.tv_share_btn);
            tvShoppingBtn = (TextView) view.findViewById(R.id.tv_buy_now);
            relCard = (RelativeLayout) view.findViewById(R.id.rel_card);

            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDesc = (TextView) view.findViewById(R.id.tv_video_desc);
            tvSealName = (TextView) view.findViewById(R.id.tv_seal_name);
            tvSalePrice = (TextView) view.findViewById(R.id.tv_sale_price);
            tvOldPrice = (TextView) view.findViewById(R.id.tv_old_price);
            tvDiscount = (TextView) view.findViewById(R.id.tv_discount);
            tvStream = (TextView) view.findViewById(R.id.tv_video_stream);

            ivAddVideoBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The current adapter position is used, so a tap still reports the right index
                    // after items are inserted or removed above this row.
                    int pos = getAdapterPosition();
                    // -1 means the holder is no longer bound to a position
                    if (pos == -1)     return;
                    clickListener.onUploadClicked(v, pos);
                }
            });

            tvShareBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos == -1)     return;
                    // The share listener is read from the adapter at this moment, not captured
                    // when the holder was built.
                    shareClickListener.onShareClicked(v, pos);
                }
            });

            relCard.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos == -1)     return;
                    // A tap anywhere on the product card goes to the shop listener.
                    shopClickListener.onShopClicked(v, pos);
                }
            });
        }


    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //当要回收一个itemView的时候停止掉正在播发的视频
        Log.i("TAG", "onViewDetachedFromWindow");
        // The cast requires the view with this id in the row layout to be a TXVideoBaseView.
        TXVideoBaseView baseView = (TXVideoBaseView) holder.mRootView.findViewById(R.id.baseItemView);
        baseView.stopForPlaying();

    }

}
