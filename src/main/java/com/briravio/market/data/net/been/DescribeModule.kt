/*
 * Holds an immutable name and id, with value equality from the data class.
 */
package com.briravio.market.data.net.been

data class DescribeModule(
    val name: String, val id: Int
)
