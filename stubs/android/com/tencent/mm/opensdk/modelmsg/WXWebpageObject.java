// Stand-in for the WeChat OpenSDK's WXWebpageObject (the served SDK fails JVM verification).
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
