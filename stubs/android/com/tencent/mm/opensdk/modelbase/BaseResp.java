// Stand-in for the WeChat OpenSDK's BaseResp (the served SDK fails JVM verification).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
