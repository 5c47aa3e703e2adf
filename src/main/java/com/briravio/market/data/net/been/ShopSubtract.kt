/*
 * Wraps one ShopCart.Cart in a var, so the cart can be replaced after construction.
 */
package com.briravio.market.data.net.been

data class ShopSubtract (
    var shopCart: ShopCart.Cart
)
