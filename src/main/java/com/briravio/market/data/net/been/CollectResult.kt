/*
 * Wraps a single Boolean result in a data class with value equality.
 */
package com.briravio.market.data.net.been

data class CollectResult(
        val result: Boolean
)
