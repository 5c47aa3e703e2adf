/*
 * A promotional dialog whose get-course image pulses horizontally while it is on screen. The
 * animator is started in init, restarted in onStart only if it is not already running, and
 * cancelled in onStop or when the close icon is tapped.
 */
package com.briravio.market.wigth

import android.animation.ObjectAnimator
import android.content.Context
import android.widget.ImageView
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R

class CourseDialog(context: Context) : BaseDialog(context) {
    override fun getDialogLayoutRes() = R.layout.dialog_course
    /**
     * Created lazily, so the image lookup happens on first use in init. It scales width between
     * 0.9 and 1.0 over 1000 ms, reversing direction forever until cancelled.
     */
    private val voiceAnimator by lazy {
        ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_get_course), "scaleX", 0.9f, 1.0f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }

    override fun init() {
        voiceAnimator.start()
        findViewById<ImageView>(R.id.iv_close_window).setOnClickListen {
            voiceAnimator.cancel()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_get_course).setOnClickListen {

        }
    }

    override fun onStart() {
        super.onStart()
        // The isStarted check keeps a show that follows init from restarting the running
        // animation.
        if (!voiceAnimator.isStarted) voiceAnimator.start()
    }

    override fun onStop() {
        voiceAnimator.cancel()
        super.onStop()
    }
}
