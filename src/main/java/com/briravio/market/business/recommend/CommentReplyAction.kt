/*
 * Opens the activity's reply dialog for one comment. It reads that comment's name, id and author
 * id from commentList by position, and passes them along with the activity's workId.
 */
package com.briravio.market.business.recommend

/**
 * 回复评论逻辑
 */
internal class CommentReplyAction(
    private val outer: LoginGatedCommentReplyClick,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Position must index commentList, or the lookup throws.
        outer.activity.showDialog(
            "回复 " + outer.activity.commentList[position].commentName,
            outer.activity.workId.toString(),
            outer.activity.commentList[position].communityWorkCommentId.toString(),
            outer.activity.commentList[position].commentUserId.toString()
        )
    }
}
