/*
 * Serializable video record; the URLs default to null, but width and height default to empty
 * strings.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class VideoInfo(
    val videoUrl: String? = null,
    val width: String? = "",
    val height: String? = "",
    val coverUrl: String? = null
):Serializable
