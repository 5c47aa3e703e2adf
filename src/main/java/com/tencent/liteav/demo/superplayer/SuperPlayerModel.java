package com.tencent.liteav.demo.superplayer;

/**
 * What a SuperPlayerView plays: the Tencent Cloud app id, the video's url and its cover picture.
 */
public class SuperPlayerModel {
    public int    appId;
    public String url = "";
    public String coverPictureUrl;
}
