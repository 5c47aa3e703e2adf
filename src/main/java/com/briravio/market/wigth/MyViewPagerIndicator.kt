package com.briravio.market.wigth

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 轮播图的线形指示器：a rounded track split into one segment per page, with the current page's
 * segment drawn solid.
 */
class MyViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4DFFFFFF") }
    private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()
    private var count = 0
    // 当前位置，以页为单位（可带小数）
    private var current = 0f
    private var animator: ValueAnimator? = null

    /**
     * Sizes the indicator to count pages of the given pager; the pager's page changes are passed
     * in through move.
     */
    fun setViewPager(pager: View, count: Int) {
        this.count = count
        invalidate()
    }

    /**
     * Moves the solid segment to position + offset, sliding there when animate is true.
     */
    fun move(offset: Float, position: Int, animate: Boolean) {
        val target = position + offset
        animator?.cancel()
        if (animate) {
            animator = ValueAnimator.ofFloat(current, target).apply {
                addUpdateListener {
                    current = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            current = target
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (count <= 0) return
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val segment = width.toFloat() / count
        rect.set(current * segment, 0f, (current + 1) * segment, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, sliderPaint)
    }
}
