// Stand-in for the WeChat OpenSDK's ConstantsAPI (the served SDK fails JVM verification): request/response types.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_SHOWMESSAGE_FROM_WX = 4;
    int COMMAND_PAY_BY_WX = 5;
}
