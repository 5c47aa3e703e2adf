/*
 * Requests a like for the activity's work only while likeStatus is 0; any other value sends
 * nothing.
 */
package com.briravio.market.business.recommend

/**
 * 点赞逻辑：未点赞时才点赞
 */
internal class LikeWorksAction(private val outer: LoginGatedLikeClick) : () -> Unit {
    override fun invoke() {
        if (outer.activity.likeStatus == 0) {
            outer.activity.likeWorks(outer.activity.workId.toString())
        }
    }
}
