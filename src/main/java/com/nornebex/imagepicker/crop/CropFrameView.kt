/*
 * Draws a dimming mask with a square hole and a white outline around the hole. The frame is
 * computed in onSizeChanged, which runs before the first draw after layout. For example, a
 * 1080×1920 view gets side 864 and frame (108, 528, 972, 1392).
 */
package com.nornebex.imagepicker.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The crop frame: a centred square, 80% of the shorter side, with everything around it darkened.
 * It takes no touches, so the image under it can be moved.
 */
class CropFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val frame = RectF()
    private val maskPaint = Paint().apply { color = 0x99000000.toInt() }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val side = min(w, h) * 0.8f
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The top and bottom strips span the full width, and the side strips cover only the
        // frame's height. The four strips never overlap, so the mask is one even shade, and the
        // frame itself stays clear.
        canvas.drawRect(0f, 0f, w, frame.top, maskPaint)
        canvas.drawRect(0f, frame.bottom, w, h, maskPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, maskPaint)
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint)
        // The outline is one pixel per dp of density, as set in linePaint.
        canvas.drawRect(frame, linePaint)
    }

    /**
     * This returns a copy, so callers cannot move the frame that onDraw uses.
     */
    fun getFrameRectF(): RectF = RectF(frame)
}
