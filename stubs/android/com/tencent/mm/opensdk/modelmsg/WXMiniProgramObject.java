// Stand-in for the WeChat OpenSDK's WXMiniProgramObject (the served SDK fails JVM verification).
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    /** The SDK's own spelling. */
    public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

    public String webpageUrl;
    public String userName;
    public String path;
    public int miniprogramType;
}
