/*
 * Each invoke wraps this instance in a LikeWorksAction and hands it, with the activity, to
 * checkLoginClick.
 */
package com.briravio.market.business.recommend

import com.briravio.market.checkLoginClick

/**
 * 作品点赞点击（checkLoginClick → likeWorks）
 */
internal class LoginGatedLikeClick(val activity: ArtWorksDetailActivity) : () -> Unit {
    override fun invoke() {
        checkLoginClick(activity, LikeWorksAction(this))
    }
}
