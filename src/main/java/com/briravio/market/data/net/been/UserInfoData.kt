/*
 * Immutable user profile record mixing identity details with login data such as access_token and
 * expires_in; every field is a non-null String except roles, which is a mutable
 * java.util.ArrayList.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class UserInfoData(
    val birthday: String,
    val roles: ArrayList<String>,
    val sex: String,
    val icon: String,
    val otherType: String,
    val access_token: String,
    val realName: String,
    val password: String,
    val name: String,
    val cellphone: String,
    val id: String,
    val otherUserId: String,
    val userNumber: String,
    val expires_in: String,
    val email: String,
    val relativeId: String,
    val username: String
)
