/*
 * Immutable holder for one module entry's media URLs, playback settings, display flags and
 * optional time limits.
 */
package com.briravio.market.data.net.been

data class ModuleItemBean(
    val id: Int,
    val name: String,
    val imgUrl: String,
    val videoUrl: String,
    val timeLimitedPlay: String?,
    val watchTimeLimit: String?,
    val videoOnly: Boolean,
    val videoPlaybackMode: Int,
    val showMore: Boolean,
)
