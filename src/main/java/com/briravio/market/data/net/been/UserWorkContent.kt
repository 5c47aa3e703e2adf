/*
 * Immutable data holder for one work entry, with image size, audit fields and view counts;
 * viewNumber is a Long while viewNumberInfo is a separate string.
 */
package com.briravio.market.data.net.been

data class UserWorkContent(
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
    val auditStatus: Int,
    val auditContent: String,
    val viewNumberInfo: String
)
