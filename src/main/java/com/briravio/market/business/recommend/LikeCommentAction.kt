/*
 * Handles a like on one comment. It records the position on the activity, then sends a like only
 * if that comment is not yet liked.
 */
package com.briravio.market.business.recommend

/**
 * 评论点赞逻辑
 */
internal class LikeCommentAction(
    private val outer: LoginGatedLikeCommentClick,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // This is set before the check, so the position is kept even when no request follows.
        outer.activity.likeCommentPosition = position
        if (outer.activity.commentList[position].commentLikeStatus == 0) {
            outer.activity.likeComment(
                outer.activity.commentList[position].communityWorkCommentId.toString(),
                "1"
            )
        }
    }
}
