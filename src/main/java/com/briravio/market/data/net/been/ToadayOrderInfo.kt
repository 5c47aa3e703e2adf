/*
 * Mutable amount and order count strings; both default, giving a no-argument constructor.
 */
package com.briravio.market.data.net.been

data class ToadayOrderInfo(
    var amount:String = "",
    var orderCount:String = ""
)
