/*
 * One image of a user work with text and voice comments; only ifCanSelectSmall is mutable, and it
 * defaults to 0.
 */
package com.briravio.market.data.net.been

data class OperationInnerData(
    var ifCanSelectSmall: Int = 0,
    val userWorkId: Int,
    val userWorkImgId: Int,
    val imgPath: String,
    val comment: String,
    val voiceComment: String,
)
