/*
 * Keeps one process-wide SuperPlayerViewNoControal, created lazily from the application context so
 * that it holds no Activity; setMediaPlayer replaces the shared instance outright.
 */
package com.briravio.market.util

import android.content.Context
import com.tencent.liteav.demo.superplayer.SuperPlayerViewNoControal

object PlayerUtils {

    private var superPlayer: SuperPlayerViewNoControal? = null

    fun getMediaPlayer(context: Context): SuperPlayerViewNoControal {
        if (superPlayer == null) {
            superPlayer = SuperPlayerViewNoControal(context.applicationContext)
        }
        return superPlayer!!
    }

    fun setMediaPlayer(superPlayer: SuperPlayerViewNoControal) {
        this.superPlayer = superPlayer
    }

}
