/*
 * Takes a comment position and passes a CommentReplyAction for that position, with the activity,
 * to checkLoginClick.
 */
package com.briravio.market.business.recommend

import com.briravio.market.checkLoginClick

/**
 * 回复评论点击（checkLoginClick）
 */
internal class LoginGatedCommentReplyClick(val activity: ArtWorksDetailActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        checkLoginClick(activity, CommentReplyAction(this, position))
    }
}
