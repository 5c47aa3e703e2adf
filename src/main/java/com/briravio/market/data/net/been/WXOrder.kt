/*
 * Immutable payment-order fields with no defaults, so every value must be supplied.
 */
package com.briravio.market.data.net.been

data class WXOrder(
    val sign: String,
    val prepayId: String,
    val partnerId: String,
    val appId: String,
    val packageValue: String,
    val timeStamp: String,
    val nonceStr: String,
)
