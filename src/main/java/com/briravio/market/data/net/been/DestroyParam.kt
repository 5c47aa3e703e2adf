/*
 * Carries one mutable order id that defaults to empty, so it can be built with no arguments.
 */
package com.briravio.market.data.net.been

data class DestroyParam(
    var orderId: String = ""
)
