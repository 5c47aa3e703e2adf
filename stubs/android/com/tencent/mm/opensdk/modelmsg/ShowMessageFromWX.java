// Stand-in for the WeChat OpenSDK's ShowMessageFromWX (the served SDK fails JVM verification).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class ShowMessageFromWX {

    public static class Req extends BaseReq {
        public WXMediaMessage message;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX;
        }
    }
}
