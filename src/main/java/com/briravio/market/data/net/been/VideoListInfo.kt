/*
 * Describes one video entry with its cover, video link, review state and nested goods and user
 * objects, Serializable so it can be passed whole.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

/**
 * Java serialization of an instance also needs every nested object type to be Serializable; only
 * tencentVideoParam is var, so it can be replaced after construction.
 */
data class VideoListInfo(
    val id: String = "",
    val orderNo: String = "",
    val goodsId: String = "",
    val urlCover: String = "",
    val urlVideo: String = "",
    val descr: String = "",
    val browseNumber: String = "",
    val checkState: String = "",
    val createTime: String = "",
    val videoGoodsInfoVO: VideoGoodsInfoVO,
    val videoUserInfoVO: VideoUserInfoVO,
    var tencentVideoParam: TencentVideoParam,
    val videoNode: String
) :Serializable
