/*
 * Pairs a possibly null address with one ShopCart.Cart of order goods.
 */
package com.briravio.market.data.net.been

data class ConfirmOrder(
        val tAddress: AddressInfo?,
        val orderGoods: ShopCart.Cart
)
