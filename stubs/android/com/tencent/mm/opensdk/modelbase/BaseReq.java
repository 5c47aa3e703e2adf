// Stand-in for the WeChat OpenSDK's BaseReq (the served SDK fails JVM verification).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
