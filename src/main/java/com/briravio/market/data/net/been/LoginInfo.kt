/*
 * Carries a login result made of account flags, profile strings, user id and token.
 */
package com.briravio.market.data.net.been

/**
 * Every field is a required, non-null val.
 */
data class LoginInfo(
    val isBuy: Boolean,
    val realName: String,
    val isRemindBox: Boolean,
    val headImg: String,
    val nickName: String,
    val telephone: String,
    val isExistenceLogin: Boolean,
    val userId: String,
    val token: String,
    val username: String
) {}
