/*
 * Data holder for one comment; only the like count and like status are mutable, and the status
 * defaults to 0.
 */
package com.briravio.market.data.net.been

data class CommentContent(
    val commentName: String,
    val commentHeadImg: String,
    val replyName: String,
    val communityWorkCommentId: Int,
    var commentLikeNum: Int,
    var commentLikeStatus: Int = 0,
    val commentTime: String,
    val content: String,
    val commentUserId: Int
)
