/*
 * Mutable string fields for a video work, each defaulting to empty.
 */
package com.briravio.market.data.net.been

data class VideoWorksDTO(
    var goodsId: String = "",
    var urlCover: String = "",
    var urlVideo: String = "",
    var videoType: String = "",
    var orderNo:String = "",
    var descr:String = ""
)
