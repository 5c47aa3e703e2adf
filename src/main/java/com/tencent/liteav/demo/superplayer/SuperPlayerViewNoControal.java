package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player as the home feed shows it: the video alone, without any control bar.
 */
public class SuperPlayerViewNoControal extends SuperPlayerView {

    public SuperPlayerViewNoControal(Context context) {
        super(context);
    }

    public SuperPlayerViewNoControal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
