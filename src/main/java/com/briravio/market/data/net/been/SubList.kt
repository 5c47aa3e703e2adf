/*
 * Keeps name, quantity and price all as Strings, so any arithmetic needs parsing first.
 */
package com.briravio.market.data.net.been

data class SubList(
        val name: String,
        val quantity: String,
        val price: String
)
