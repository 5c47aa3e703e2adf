/*
 * Draws the trimmed base64 order string as a QR code into ivDestroyQrCode, sized from 120dp
 * converted to pixels.
 */
package com.briravio.market.business.order.ui

import com.nornebex.developkit.util.ScreenUtil

// 显示二维码
internal suspend fun showDestroyQrCode(orderStrBase64: String, outer: OrderDetailHandler) {
    outer.activity.apply {
        // Trimming keeps stray whitespace out of the encoded content.
        val bitmap = createQRCoder(orderStrBase64.trim(), ScreenUtil.dip2px(120f))
        binding.ivDestroyQrCode.setImageBitmap(bitmap)
    }
}
