// Stand-in for Umeng share's UMImage (not served): an image to share (URL, bitmap or resource) with a thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
