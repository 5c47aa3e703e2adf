/*
 * Video detail record; only imgUrl, words and contentType are non-null, and description defaults
 * to an empty string.
 */
package com.briravio.market.data.net.been

data class VideoDetail(
    val imgUrl: String,
    val videoUrl: String?,
    val words: String,
    val contentType: Int,
    val timeLimitedPlay: String?,
    val watchTimeLimit: String?,
    val videoPlaybackMode: Int?,
    val description: String? = ""
)
