/*
 * Holds a linked user's id, name and icon as immutable strings.
 */
package com.briravio.market.data.net.been

data class LinkUserInfoVo(
    val id: String,
    val name: String,
    val icon: String
)
