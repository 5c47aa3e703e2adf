// Stand-in for the WeChat OpenSDK's WXAPIFactory (the served SDK fails JVM verification): an API that reaches no WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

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

            /**
             * A message WeChat opens in this app (ShowMessageFromWX) comes as an intent with the
             * command type and the message's ext text; it is handed to the handler. Nothing else
             * comes from WeChat here.
             */
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
                    return false;
                }
                ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
                req.message = new WXMediaMessage();
                req.message.messageExt = intent.getStringExtra("_wxobject_message_ext");
                handler.onReq(req);
                return true;
            }
        };
    }
}
