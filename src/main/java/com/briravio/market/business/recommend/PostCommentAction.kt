/*
 * Opens the activity's comment dialog with a fixed prompt and the workId. It passes an empty
 * comment id where CommentReplyAction passes one, and guzhuUserId as the user.
 */
package com.briravio.market.business.recommend

/**
 * 发表评论
 */
internal class PostCommentAction(private val outer: LoginGatedCommentClick) : () -> Unit {
    override fun invoke() {
        outer.activity.showDialog(
            "发表你的评论~",
            outer.activity.workId.toString(),
            "",
            outer.activity.guzhuUserId
        )
    }
}
