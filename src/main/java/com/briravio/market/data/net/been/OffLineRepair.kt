/*
 * Groups one offline campus's id, image, name, plain and HTML introduction texts, address and
 * telephone as read-only values.
 */
package com.briravio.market.data.net.been

data class OffLineRepair(
    val offlineCampusId: Int,
    val offlineCampusImg: String,
    val offlineCampusName: String,
    val introduce: String,
    val introduceDetail: String,
    val introduceDetailHtml: String,
    val addressInfo: String,
    val telephone: String,
)
