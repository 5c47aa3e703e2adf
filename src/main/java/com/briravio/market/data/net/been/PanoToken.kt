/*
 * Wraps a single token string, so data-class equality compares only that string.
 */
package com.briravio.market.data.net.been

data class PanoToken(
    val token: String
)
