/*
 * Generic result wrapper; out T lets ServerResult<Sub> stand for ServerResult<Super>.
 */
package com.briravio.market.data.net.been

data class ServerResult<out T>(
    val code: Int,
    val msg: String? = null,
    val success: Boolean,
    val data: T,
    val exDefinition: String,
    val shortCode: Int
)
