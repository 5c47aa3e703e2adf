package com.briravio.market

import android.os.Looper
import backend.Backend
import org.robolectric.Shadows.shadowOf

/** The test host: one backend stand-in per JVM, and a wait for the app's network answers. */
object Host {
    val backend: Backend by lazy { Backend.start().also { it.useFromThisJvm() } }

    /** Runs the main looper until background work (requests on Dispatchers.IO) has posted its results. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
