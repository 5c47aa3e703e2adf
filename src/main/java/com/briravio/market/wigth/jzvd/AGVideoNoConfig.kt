package com.briravio.market.wigth.jzvd

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * AGVideo without the settings: no speed button and no screen lock.
 */
class AGVideoNoConfig @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AGVideo(context, attrs) {

    override fun init(context: Context) {
        super.init(context)
        tvSpeed.visibility = View.GONE
    }

    override fun setScreenFullscreen() {
        super.setScreenFullscreen()
        lock.visibility = View.GONE
    }
}
