/*
 * Each invoke builds a PostCommentAction tied to this instance and passes it, with the activity,
 * to checkLoginClick.
 */
package com.briravio.market.business.recommend

import com.briravio.market.checkLoginClick

/**
 * 评论点击（checkLoginClick）
 */
internal class LoginGatedCommentClick(val activity: ArtWorksDetailActivity) : () -> Unit {
    override fun invoke() {
        checkLoginClick(activity, PostCommentAction(this))
    }
}
