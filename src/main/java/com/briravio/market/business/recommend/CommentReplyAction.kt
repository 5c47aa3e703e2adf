package com.briravio.market.business.recommend

import com.briravio.market.data.net.been.CommentContent

/**
 * 回复评论逻辑
 */
internal class CommentReplyAction(
    private val outer: LoginGatedCommentReplyClick,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Position must index commentList and the entry must be CommentContent, or the cast
        // throws.
        outer.activity.showDialog(
            "回复 " + (outer.activity.commentList[position] as CommentContent).commentName,
            outer.activity.workId.toString(),
            (outer.activity.commentList[position] as CommentContent).communityWorkCommentId.toString(),
            (outer.activity.commentList[position] as CommentContent).commentUserId.toString()
        )
    }
}
