/*
 * Paints everything from the view's size: a ring, then a filled play triangle or two pause bars
 * chosen by isPlaying, whose setter redraws on each change.
 */
package com.briravio.market.wigth.jzvd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 播放/暂停按钮：a white ring with a play triangle, or two pause bars while playing.
 */
class PlayAndPauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()

    var isPlaying = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Half the shorter side keeps the drawing round; e.g. 120×80 gives r 40, a stroke of about
        // 3.3 and s 16.
        val r = minOf(cx, cy)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r / 12
        // Pulled in by one stroke width so the ring's outer edge stays inside the view.
        canvas.drawCircle(cx, cy, r - paint.strokeWidth, paint)
        paint.style = Paint.Style.FILL
        val s = r * 0.4f
        if (isPlaying) {
            // Each bar is 0.55·s wide and 2·s tall, mirrored around cx with a 0.5·s gap.
            canvas.drawRect(cx - s * 0.8f, cy - s, cx - s * 0.25f, cy + s, paint)
            canvas.drawRect(cx + s * 0.25f, cy - s, cx + s * 0.8f, cy + s, paint)
        } else {
            path.reset()
            path.moveTo(cx - s * 0.6f, cy - s)
            path.lineTo(cx + s, cy)
            path.lineTo(cx - s * 0.6f, cy + s)
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
