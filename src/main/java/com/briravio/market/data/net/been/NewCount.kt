/*
 * Wraps a single integer count as its only field.
 */
package com.briravio.market.data.net.been

data class NewCount(
    val count: Int
)
