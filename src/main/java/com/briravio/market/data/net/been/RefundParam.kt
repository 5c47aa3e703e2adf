/*
 * Mutable refund request fields; each defaults to an empty string when omitted.
 */
package com.briravio.market.data.net.been

data class RefundParam(
    var orderId: String = "",
    var reason: String = "",
    var reasonRemark: String = ""
)
