package com.briravio.market.data.net.been

/**
 * Only the two time-limit fields are nullable; every other field is declared non-null and has no
 * default.
 */
data class BannerInformation(
   val  id: Int,//id
   val  name: String,//模块名字
   val  imgUrl: String,//视频封面
   val  videoUrl: String,//视频地址
   val  timeLimitedPlay: String?,//限免地址
   val  watchTimeLimit: String?,//图片和视频收起小程序最长播放时间， 时间格式：时:分:秒
    val videoOnly: Boolean,//是否需要用视频户内引流
    val videoPlaybackMode:Int,//是否为竖视屏模式 0竖屏 1横屏
    val showMore:Boolean
)
