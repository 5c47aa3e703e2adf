package com.nornebex.imagepicker.been

/**
 * One album in the title menu: the cover is its newest file, tag the key of its list in the
 * picker's map.
 */
data class MenuBeen(
    val coverPath: String,
    val title: String,
    val count: String,
    val tag: String
)
