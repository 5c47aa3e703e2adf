/*
 * Pairs an image value, a name and an id with a mutable selection flag that starts false.
 */
package com.briravio.market.data.net.been

data class DescribeInterest(
    val imageRes: Int, val name: String, val id: Int, var isSelect: Boolean = false
)
