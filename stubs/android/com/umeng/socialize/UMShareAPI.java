// Stand-in for Umeng share's UMShareAPI (not served): WeChat sign-in answers cancelled; there is no sign-in to delete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The config is kept but never read, so its settings have no effect here.
     */
    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        main.post(() -> {
            listener.onStart(platform);
            listener.onCancel(platform, ACTION_GET_PROFILE);
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        main.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, Collections.emptyMap());
        });
    }
}
