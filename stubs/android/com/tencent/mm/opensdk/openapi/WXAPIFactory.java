// Stand-in for the WeChat OpenSDK's WXAPIFactory (the served SDK fails JVM verification): an API that reaches no WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            /** Nothing is sent: there is no WeChat to hand the request to. */
            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            /** No intent here comes from WeChat, so none is handed to the handler. */
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
