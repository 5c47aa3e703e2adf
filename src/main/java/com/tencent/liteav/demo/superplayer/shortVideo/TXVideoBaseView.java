package com.tencent.liteav.demo.superplayer.shortVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Root of a short-video row (R.id.baseItemView). It keeps which video the row plays and whether
 * it plays; the LiteAV renderer behind the row's TXCloudVideoView draws it, and a playing video
 * keeps the screen on.
 */
public class TXVideoBaseView extends RelativeLayout {

    private TXCloudVideoView mVideoView;
    private ShortVideoBean   mModel;

    public TXVideoBaseView(Context context) {
        super(context);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mVideoView = findViewById(R.id.tcv_video_view);
    }

    public void startForPlaying(ShortVideoBean model) {
        mModel = model;
        mVideoView.setKeepScreenOn(true);
    }

    public void pauseForPlaying() {
        mVideoView.setKeepScreenOn(false);
    }

    public void stopForPlaying() {
        mModel = null;
        mVideoView.setKeepScreenOn(false);
    }
}
