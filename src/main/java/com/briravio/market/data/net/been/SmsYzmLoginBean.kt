/*
 * Holds a login reply; only msg may be omitted, defaulting to null.
 */
package com.briravio.market.data.net.been

data class SmsYzmLoginBean (
        val code: Int,
        val msg: String? = null,
        val success: Boolean,
        val data: UserInfoData,
        val shortCode: Int
)
