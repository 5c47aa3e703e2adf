/*
 * Turns the activity's relationship value into a follow request. It stores the matching status
 * string on the activity first, then calls goAttention with guzhuUserId and that stored status.
 */
package com.briravio.market.business.recommend

/**
 * 关注/取关逻辑
 */
internal class FollowToggleAction(private val outer: LoginGatedFollowClick) : () -> Unit {
    override fun invoke() {
        // Any relationship other than 0 or 1 changes nothing and sends nothing.
        when (outer.activity.relationship) {
            0 -> {
                outer.activity.guzhuStatus = "0"
                outer.activity.goAttention(
                    outer.activity.guzhuUserId,
                    outer.activity.guzhuStatus
                )
            }
            1 -> {
                outer.activity.guzhuStatus = "1"
                outer.activity.goAttention(
                    outer.activity.guzhuUserId,
                    outer.activity.guzhuStatus
                )
            }
        }
    }
}
