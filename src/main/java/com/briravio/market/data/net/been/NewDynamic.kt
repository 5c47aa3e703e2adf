/*
 * Holds one info item: title, plain and HTML content, image and source.
 */
package com.briravio.market.data.net.been

data class NewDynamic(
    val infoManageId: Int,
    val newTitle: String,
    val newContent: String,
    val showImage: String,
    val newContentHtml: String,
    val source: String
)
