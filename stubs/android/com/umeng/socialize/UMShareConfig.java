// Stand-in for Umeng share's UMShareConfig (not served).
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }

    public void setNeedAuthOnGetUserInfo(boolean needAuthOnGetUserInfo) {
        this.needAuthOnGetUserInfo = needAuthOnGetUserInfo;
    }
}
