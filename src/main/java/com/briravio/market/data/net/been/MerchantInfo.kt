/*
 * Immutable merchant record; every field is a required non-null string with no default.
 */
package com.briravio.market.data.net.been

data class MerchantInfo(
    val userId: String,
    val merchantsName: String,
    val addressInfo: String,
    val area: String,
    val state: String,
    val createTime: String,
    val updateTime: String
)
