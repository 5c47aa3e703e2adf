package com.tencent.liteav.demo.superplayer.shortVideo;

/**
 * One video of the short-video feed: what to play, its cover and texts, and the goods it shows.
 */
public class ShortVideoBean {
    public int    appid;
    public String fileId;
    public String title;
    public int    duration;
    public String videoURL;
    public String placeholderImage;
    public String desc;
    public String descr;
    public String browseNumber;
    public String videoId;
    public String videoNode;
    public String userType;

    // The goods card
    public String goodsId;
    public String sealName;
    public String newPrice;
    public String oldPrice;
    public String discount;

    public ShortVideoBean(int appid, String fileId, String title) {
        this.appid = appid;
        this.fileId = fileId;
        this.title = title;
    }
}
