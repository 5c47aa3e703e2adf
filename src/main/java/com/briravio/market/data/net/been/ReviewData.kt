/*
 * Review video entry whose name and isSelected flag, false by default, are mutable.
 */
package com.briravio.market.data.net.been

data class ReviewData(
    val streamId: String,
    var courseByteName: String,
    var isSelected: Boolean = false,
    val fileKey: String,
    val videoUrl: String,
    val createTime: String,
    val failureTime: String
)
