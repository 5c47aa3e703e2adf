/*
 * Pairs a boolean status with a token string; neither field has a default.
 */
package com.briravio.market.data.net.been

data class VideoPassword(
    val status: Boolean,
    val token: String
)
