/*
 * A bitmap callback that runs the bitmap through the activity's compressBitmapSize and keeps the
 * result as shareBitmap.
 */
package com.briravio.market.business.order.ui

import android.graphics.Bitmap

internal class ShareBitmapCallback(private val outer: OrderDetailHandler) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        outer.activity.apply {
            shareBitmap = compressBitmapSize(bitmap)
        }
    }
}
