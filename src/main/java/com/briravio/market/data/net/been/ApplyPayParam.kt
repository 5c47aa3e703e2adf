/*
 * Mutable pair of an order id and product code, both defaulting empty.
 */
package com.briravio.market.data.net.been

data class ApplyPayParam(
    var orderId: String = "",
    var productCode: String = ""
)
