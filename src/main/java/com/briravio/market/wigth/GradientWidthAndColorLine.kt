/*
 * Draws a vertical trapezoid whose top edge is mStartSize pixels wide and whose bottom edge is
 * mEndSize pixels wide, both centred on the wider edge. It is filled with a top-to-bottom linear
 * gradient from mStartColor to mEndColor. All three constructors end in the three-argument one,
 * which reads the XML attributes once through init and creates the paint. onMeasure makes the view
 * as wide as the wider edge, and onDraw rebuilds the shader and the path on every pass from
 * measuredHeight. The setters only store the new value, and they ask for layout and redraw only
 * when refresh is true.
 */
package com.briravio.market.wigth

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.briravio.market.R

/**
 * 渐变组件，竖线
 */
class GradientWidthAndColorLine : View {
    /**
     * Created in init and used only by onDraw, which draws nothing while it is null.
     */
    private var mPaint: Paint? = null
    /**
     * Stays 0, a fully transparent ARGB value, when no attributes are given or the attribute is
     * missing.
     */
    private var mStartColor = 0
    private var mEndColor = 0

    /**
     * 上下宽度
     */
    private var mStartSize = 50f
    /**
     * Values from getDimension are already in pixels, so both sizes are used directly as x
     * coordinates and as the measured width.
     */
    private var mEndSize = 10f
    /**
     * Kept so that init, which runs after super, can read the styled attributes.
     */
    private var mContext: Context? = null
    private var mAttrs: AttributeSet? = null

    /**
     * Delegates down to the three-argument constructor so that every creation path runs init.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
        mAttrs = attrs
        init()
    }

    private fun init() {
        // A view created from code has null attrs and keeps the 50/10 defaults and transparent
        // colors.
        if (mAttrs != null) {
            val a =
                mContext!!.obtainStyledAttributes(mAttrs, R.styleable.GradientWidthAndColorLine)

            mStartColor = a.getColor(R.styleable.GradientWidthAndColorLine_w_and_c_start_color, 0)
            mEndColor = a.getColor(R.styleable.GradientWidthAndColorLine_w_and_c_end_color, 0)
            mStartSize =
                a.getDimension(R.styleable.GradientWidthAndColorLine_w_and_c_start_size, 50f)
            mEndSize = a.getDimension(R.styleable.GradientWidthAndColorLine_w_and_c_end_size, 10f)
            // The TypedArray must not be read after recycle, so every value is copied into fields
            // first.
            a.recycle()
        }
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint?.let {
            it.style = Paint.Style.FILL
            // When the fill is drawn, the shader set in onDraw supplies the gradient colors.
            it.color = mStartColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mPaint != null) {
            // x stays 0 at both ends, so the color changes only along y, from 0 to the current
            // measured height. CLAMP keeps the end colors beyond that range.
            mPaint!!.shader =
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    measuredHeight.toFloat(),
                    intArrayOf(
                        mStartColor,
                        mEndColor
                    ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
                )
            val path = Path()
            // Worked example for start 50 and end 10: the offset is (50-10)/2 = 20, so the path
            // runs (0,0) → (20,h) → (30,h) → (50,0). The full 50px top narrows to a centred 10px
            // bottom.
            if (mStartSize > mEndSize) {
                Log.e("Glide", "big")
                path.moveTo(0f, 0f)
                path.lineTo((mStartSize - mEndSize) / 2f, measuredHeight.toFloat())
                path.lineTo(
                    (mStartSize - mEndSize) / 2f + mEndSize,
                    measuredHeight.toFloat()
                )
                path.lineTo(mStartSize, 0f)
                path.lineTo(0f, 0f)
            } else {
                Log.e("Glide", "small")
                // Equal sizes also take this branch with offset 0, which gives a rectangle. For
                // start 10 and end 50 the path runs (0,h) → (50,h) → (30,0) → (20,0).
                path.moveTo(0f, measuredHeight.toFloat())
                path.lineTo(mEndSize, measuredHeight.toFloat())
                path.lineTo((mEndSize - mStartSize) / 2f + mStartSize, 0f)
                path.lineTo((mEndSize - mStartSize) / 2f, 0f)
                path.lineTo(0f, measuredHeight.toFloat())
            }

            path.close()
            canvas.drawPath(path, mPaint!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The result of executeMeasure replaces the size that super.onMeasure just set.
        val result = executeMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(result[0], result[1])
    }

    private fun executeMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): ArrayList<Int> {
        val width: Int
        // The height is the spec size as given, so under UNSPECIFIED it can be 0 and nothing
        // visible is drawn.
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val measureModeWidth = View.MeasureSpec.getMode(widthMeasureSpec)
        val measureHeightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // Both branches give the same result: the width is the larger of the two sizes, truncated
        // to Int, whatever the mode. For example, 50.7 and 10 give 50.
        if (measureModeWidth == View.MeasureSpec.EXACTLY) {
            width = if (mStartSize > mEndSize) mStartSize.toInt() else mEndSize.toInt()
        } else {
            width = if (mStartSize > mEndSize) mStartSize.toInt() else mEndSize.toInt()
        }
        return arrayListOf(width, height)
    }

    /**
     * 设置上宽度
     * @param startSize Float
     * @param refresh Boolean
     */
    fun setStartSize(startSize: Float, refresh: Boolean? = false) {
        // refresh must not be null because of the !! below. With the default false, the new size
        // waits for the next layout and draw that something else triggers.
        this.mStartSize = startSize
        if (refresh!!) {
            // A layout pass is needed because the measured width depends on the sizes; invalidate
            // then redraws the shape.
            requestLayout()
            invalidate()
        }
    }

    /**
     * 设置下宽度
     * @param endSize Float
     * @param refresh Boolean
     */
    fun setEndSize(endSize: Float, refresh: Boolean? = false) {
        this.mEndSize = endSize
        if (refresh!!) {
            requestLayout()
            invalidate()
        }
    }

    /**
     * 设置起始颜色
     * @param startColor Int
     * @param refresh Boolean
     */
    fun setStartColor(startColor: Int, refresh: Boolean? = false) {
        // A color change affects only the shader built in the next onDraw.
        this.mStartColor = startColor
        if (refresh!!) {
            requestLayout()
            invalidate()
        }
    }

    /**
     * 设置结束颜色
     * @param endColor Int
     * @param refresh Boolean
     */
    fun setEndColor(endColor: Int, refresh: Boolean? = false) {
        this.mEndColor = endColor
        if (refresh!!) {
            requestLayout()
            invalidate()
        }
    }

}
