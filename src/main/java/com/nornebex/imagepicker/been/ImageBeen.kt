package com.nornebex.imagepicker.been

import java.io.Serializable

/**
 * One picked or listed file. position is its number in the selection (1, 2, …), 0 while it is not
 * selected.
 */
data class ImageBeen(
    val path: String,
    val name: String,
    var position: Int
) : Serializable
