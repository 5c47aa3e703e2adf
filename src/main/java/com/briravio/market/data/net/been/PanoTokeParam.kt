/*
 * Immutable holder of channel and user identifiers, with durations and privileges stored as
 * integers.
 */
package com.briravio.market.data.net.been

data class PanoTokeParam(
    val channelDdacsuration: Int,
    val channelId: String,
    val duration: Int,
    val privileges: Int,
    val userId: String
)
