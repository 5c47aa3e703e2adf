/*
 * Every value is read from the application's resources at call time, so it follows the current
 * configuration. The JvmName functions sit next to the properties whose getters already have the
 * get names.
 */
package com.nornebex.developkit.util

import android.annotation.SuppressLint
import com.nornebex.developkit.BaseApp

/**
 * Sizes in pixels from the application's display metrics.
 */
object ScreenUtil {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5, which becomes 28.
     */
    fun dip2px(dpValue: Float): Int = (dpValue * BaseApp.app.resources.displayMetrics.density + 0.5f).toInt()

    val screenWidth: Int
        get() = BaseApp.app.resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = BaseApp.app.resources.displayMetrics.heightPixels

    val statusBarHeight: Int
        @SuppressLint("DiscouragedApi", "InternalInsetResource")
        get() {
            val resources = BaseApp.app.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // 0 when the platform defines no such dimen.
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

    @JvmName("screenWidthOf")
    fun getScreenWidth(): Int = screenWidth

    @JvmName("screenHeightOf")
    fun getScreenHeight(): Int = screenHeight

    @JvmName("statusBarHeightOf")
    fun getStatusBarHeight(): Int = statusBarHeight
}
