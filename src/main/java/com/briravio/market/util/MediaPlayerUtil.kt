/*
 * Plays a voice clip from a path or URL through one shared MediaPlayer, acting as a toggle: a call
 * while audio plays stops it and calls voiceStop, and otherwise the source is loaded
 * asynchronously and voicePlay fires once playback starts. An empty res does nothing, and release
 * drops the player so the next call builds a new one.
 */
package com.briravio.market.util

import android.media.MediaPlayer
import java.io.IOException

object MediaPlayerUtil {
    private var mediaPlayer: MediaPlayer? = null
    @Throws(IOException::class)
    fun playVoice(
        res: String,
        voicePlay:()->Unit,
        voiceStop:()->Unit
    ) {
        if (res.isNotEmpty()) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            // Resetting on completion lets the next call set a new data source; the current
            // caller is told that playback stopped.
            mediaPlayer!!.setOnCompletionListener {
                it.reset()
                voiceStop()
            }
            // The completion listener is replaced on every call, so only the latest caller's
            // voiceStop runs when playback completes.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                voiceStop()
            } else {
                mediaPlayer?.setDataSource(res)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnPreparedListener {
                    mediaPlayer?.start()
                    mediaPlayer?.setVolume(1f, 1f)
                    voicePlay()
                }
            }
        }
    }
    fun release(){
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        mediaPlayer=null
    }
}
