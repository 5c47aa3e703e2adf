/*
 * Banner entry data; url is the only nullable field here.
 */
package com.briravio.market.data.net.been

data class BannerInfo(
    val imagePath: String,
    val url: String?,
    val rotationChartName: String,
    val rotationType: Int,
    val courseId: Int,
    val isWebUrl: Boolean
)
