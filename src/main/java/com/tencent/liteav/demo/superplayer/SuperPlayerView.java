package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Video player view: the LiteAV video view with the video's cover over it. It keeps the model,
 * the loop flag and whether it plays; drawing the video is the LiteAV renderer's part, and a
 * playing video keeps the screen on.
 */
public class SuperPlayerView extends FrameLayout {

    private final TXCloudVideoView mVideoView;
    private final ImageView        mCoverView;
    private SuperPlayerModel       mModel;
    private boolean                mLoop;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new TXCloudVideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCoverView = new ImageView(context);
        mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void playWithModel(SuperPlayerModel model) {
        mModel = model;
        Glide.with(this).load(model.coverPictureUrl).centerCrop().into(mCoverView);
        setPlaying(true);
    }

    /**
     * Whether the video starts again when it ends.
     */
    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void onPause() {
        if (mModel != null) {
            setPlaying(false);
        }
    }

    public void onResume() {
        if (mModel != null) {
            setPlaying(true);
        }
    }

    /**
     * Stops and forgets the video; onResume does not start it again.
     */
    public void resetPlayer() {
        setPlaying(false);
        mModel = null;
    }

    /**
     * Drops the cover picture.
     */
    public void release() {
        mCoverView.setImageDrawable(null);
    }

    private void setPlaying(boolean playing) {
        mVideoView.setKeepScreenOn(playing);
    }
}
