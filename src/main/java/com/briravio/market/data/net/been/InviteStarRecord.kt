/*
 * Holds name, createTime and state strings, each defaulting to empty text.
 */
package com.briravio.market.data.net.been

data class InviteStarRecord(
    val name: String = "",
    val createTime: String = "",
    val state: String = ""
)
