/*
 * Mutable goods id and quantity strings, both defaulting to empty.
 */
package com.briravio.market.data.net.been

data class OrderParam(
    var goodsId: String = "",
    var quantity: String = ""
)
