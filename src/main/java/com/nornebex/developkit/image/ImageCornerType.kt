package com.nornebex.developkit.image

/** Which corners [ImageLoader.Builder.round] rounds. */
enum class ImageCornerType {
    ALL, TOP
}
