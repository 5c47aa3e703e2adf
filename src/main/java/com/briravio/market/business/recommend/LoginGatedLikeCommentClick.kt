/*
 * Takes a comment position and hands a LikeCommentAction for it, with the activity, to
 * checkLoginClick.
 */
package com.briravio.market.business.recommend

import com.briravio.market.checkLoginClick

/**
 * 评论点赞点击（checkLoginClick）
 */
internal class LoginGatedLikeCommentClick(val activity: ArtWorksDetailActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        checkLoginClick(activity, LikeCommentAction(this, position))
    }
}
