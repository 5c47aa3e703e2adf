/*
 * Immutable holder for one artwork's image size and path, text fields and author details.
 */
package com.briravio.market.data.net.been

data class ArtWorkContent(
    val communityWorkId: Int,
    val imgHeight: Int,
    val userId: Int,
    val imgWidth: Int,
    val workNum: Int,
    val viewNumber: Long,
    val imgPath: String,
    val workDesc: String,
    val workTitle: String,
    val userName: String,
    val headImg: String,
    val viewNumberInfo: String
)
