/*
 * Immutable user profile data: avatar, location names and ids, counts, and flags.
 */
package com.briravio.market.data.net.been

data class AuthorInfo(
    val headImg: String,
    val city: String,
    val fansCount: Int,
    val likeCount: Int,
    val cityId: Int,
    val provinceId: Int,
    val userId: Int,
    val districtId: Int,
    val province: String,
    val district: String,
    val followedCount: Int,
    val nickname: String,
    val relationship: Int,
    val isSelf:Boolean,
    val hobby:String,
    val unreadMsg:Boolean
)
