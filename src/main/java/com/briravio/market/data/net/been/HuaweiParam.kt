/*
 * Carries three required string values, signature, expire and policy, with no defaults.
 */
package com.briravio.market.data.net.been

data class HuaweiParam(
    val signature: String,
    val expire: String,
    val policy: String
)
