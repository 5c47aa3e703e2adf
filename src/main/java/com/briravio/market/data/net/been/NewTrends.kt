/*
 * Holds one news item; unlike NewDynamic, infoManageId is a String and createTime is added.
 */
package com.briravio.market.data.net.been

data class NewTrends(
    val newTitle: String,
    val newContentHtml: String,
    val newContent: String,
    val createTime: String,
    val infoManageId: String,
    val showImage: String,
    val source: String
)
