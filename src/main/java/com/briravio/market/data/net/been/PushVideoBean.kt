/*
 * Holds one video record: its IDs, media URLs, description, counts, review state and creation time
 * as text, plus goods, user and Tencent video parameter objects.
 */
package com.briravio.market.data.net.been

/**
 * All string fields except videoNode default to empty, so callers must supply only the three
 * nested objects and videoNode.
 */
data class PushVideoBean(
    var id: String = "",
    var orderNo: String = "",
    var goodsId: String = "",

    var coverUrl: String = "",
    var urlCover: String = "",
    var urlVideo: String = "",

    var descr: String = "",
    var browseNumber: String = "",  // 浏览量
    var checkState: String = "",
    var createTime: String = "",

    val videoGoodsInfoVO: VideoGoodsInfoVO,
    val videoUserInfoVO: VideoUserInfoVO,

    var tencentVideoParam: TencentVideoParam,
    val videoNode: String
)
