/*
 * Paints a theme-colored shape filling the top part of the view, with a bottom edge that rises to
 * a peak at the horizontal centre. onMeasure stores the width and 62% of the height, and onDraw
 * rebuilds the path from those values on every draw.
 */
package com.briravio.market.wigth

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R

/**
 * 我的作品背景
 **/
class MyWorkViewBg constructor(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private var drawWidth: Int = 0
    private var drawHeight: Float = 0.toFloat()

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        paint.color = ContextCompat.getColor(context, R.color.theme_color)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        drawWidth = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a measured height of 1000px gives a bottom edge at 620px.
        drawHeight = MeasureSpec.getSize(heightMeasureSpec) * 0.62f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // 顶部填充区域，底边中间向上凸起 70dp
        path.reset()
        // After reset the path starts at the origin, so the outline begins at the top-left corner.
        path.lineTo(0f, drawHeight)
        path.lineTo(drawWidth / 2f, drawHeight - ScreenUtil.dip2px( 70f))
        path.lineTo(drawWidth * 1.0f, drawHeight)
        path.lineTo(drawWidth * 1.0f, 0f)
        path.close()

        canvas?.drawPath(path, paint)

    }

}
