/*
 * Holds the string fields of a payment request, keeping prepay_id and prepayid as separate
 * properties.
 */
package com.briravio.market.data.net.been

data class WxPayData(
    val prepay_id: String,
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val packages: String,
    val nonceStr: String,
    val timeStamp: String,
    val signType: String,
    val paySign: String
)
