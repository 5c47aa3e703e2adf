package com.nornebex.developkit.image

/** Told whether an image loaded into its view. */
interface ImageCallBack {
    fun success()

    fun error()
}
