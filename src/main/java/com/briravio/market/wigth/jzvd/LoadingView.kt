/*
 * Draws a 270° arc that a one-second linear animator spins from 0 to 360 degrees without end.
 * Visibility changes and attaching both call turn(), which runs the animator only while isShown is
 * true and cancels it otherwise; detaching cancels it too.
 */
package com.briravio.market.wigth.jzvd

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 播放器加载中：a white arc that turns while the view is shown.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A 3dp stroke; onDraw insets the arc by this width so the round caps stay inside the view.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val rect = RectF()
    private var angle = 0f
    // Built on first show: onVisibilityChanged may already run inside the View constructor.
    private var animator: ValueAnimator? = null

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        turn()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        turn()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    private fun turn() {
        if (!isShown) {
            animator?.cancel()
            return
        }
        // Created once and kept: cancel() leaves the animator reusable, so each later show starts
        // the same one again.
        val anim = animator ?: ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            animator = this
        }
        // Guards against a second start when both callbacks fire for the same show.
        if (!anim.isStarted) anim.start()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(rect, angle, 270f, false, paint)
    }
}
