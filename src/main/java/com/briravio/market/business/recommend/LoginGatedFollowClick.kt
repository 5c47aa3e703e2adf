/*
 * Each invoke passes a new FollowToggleAction bound to this instance, together with the activity,
 * to checkLoginClick.
 */
package com.briravio.market.business.recommend

import com.briravio.market.checkLoginClick

/**
 * 关注点击（checkLoginClick）
 */
internal class LoginGatedFollowClick(val activity: ArtWorksDetailActivity) : () -> Unit {
    override fun invoke() {
        checkLoginClick(activity, FollowToggleAction(this))
    }
}
