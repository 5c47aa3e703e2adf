/*
 * Wraps a single integer relationShip value in an immutable data class.
 */
package com.briravio.market.data.net.been

data class AttentionContent(
    val relationShip:Int
)
