/*
 * Holds one page of video records with its totals, size, current page and sort orders, all counts
 * kept as strings.
 */
package com.briravio.market.data.net.been

data class VideoListBean(
    val records: ArrayList<VideoListInfo>,
    val total: String = "",
    val size: String = "",
    val current: String = "",
    val orders: ArrayList<OrdersData>,
    val searchCount: Boolean = false,
    val pages: String = ""
)
