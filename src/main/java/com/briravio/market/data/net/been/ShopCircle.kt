/*
 * Holds a named circle with its city code and an integer ifSelected field that defaults to 0.
 */
package com.briravio.market.data.net.been

data class ShopCircle(
    val id: String,
    val cityCode: String,
    var ifSelected : Int = 0,
    val name: String
)
