/*
 * Holds one product's summary entry, with both prices kept as strings.
 */
package com.briravio.market.data.net.been

data class ShopItem (
    val spuId: Int,
    val spuName: String,
    val spuImg: String,
    val price: String,
    val salePrice: String

)
