// Stand-in for the WeChat OpenSDK's WXMiniProgramObject (the served SDK fails JVM verification and lacks the second spelling).
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    /** The SDK's own spelling; the app uses both. */
    public static final int MINIPTOGRAM_TYPE_RELEASE = 0;
    public static final int MINIPROGRAM_TYPE_RELEASE = 0;

    public String webpageUrl;
    public String userName;
    public String path;
    public int miniprogramType;
}
