/*
 * Mutable bizId, goods id and quantity strings, all defaulting to empty.
 */
package com.briravio.market.data.net.been

data class OrderSpellParam(
    var bizId: String = "",
    var goodsId: String = "",
    var quantity: String = ""
)
