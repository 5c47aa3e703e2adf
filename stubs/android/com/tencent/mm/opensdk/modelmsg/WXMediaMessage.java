// Stand-in for the WeChat OpenSDK's WXMediaMessage (the served SDK fails JVM verification).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;
    public String messageExt;

    public interface IMediaObject {
    }

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
