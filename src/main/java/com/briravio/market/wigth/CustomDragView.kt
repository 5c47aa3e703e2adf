/*
 * A RelativeLayout that follows the finger, kept within ScreenUtil's screen bounds. onMeasure
 * caches its own size and the screen size; onTouchEvent then moves it with layout() while dragging
 * and saves the final spot as margins on release. It claims every touch while enabled, so it sees
 * the whole gesture.
 */
package com.briravio.market.wigth

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.nornebex.developkit.util.ScreenUtil

/**
 * description: 自定义可拖动控件
 */
class CustomDragView  :RelativeLayout  {
    private var mWidth = 0
    private var mHeight = 0



    private var downX = 0f
    private var downY = 0f
    private var screenWidth=0
    private var screenHeight=0

    /**
     * Reset on each press and set once a move passes the 10-pixel threshold, so it stays true
     * after a drag until the next press.
     */
    var isDrag = false

    /**
     * Callers without a style attribute get defStyleAttr 0 through the second constructor.
     */
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int):super(context,attrs,defStyleAttr)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        mWidth = measuredWidth
        mHeight = measuredHeight
        screenWidth=ScreenUtil.screenWidth
        screenHeight=ScreenUtil.screenHeight

    }
    /**
     * The click fires from performClick on every release, whether or not the view was dragged.
     */
    fun setOnDragViewClickListener(method:()->Unit){
        setOnClickListener{method()}
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The touch point is in view-local coordinates, so event.x minus downX is the
                // finger's shift since the view was last laid out.
                isDrag = false
                //拿到按下点的触摸坐标
                //控件的左上角为原点
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                //实时拖动更新位置
                //move事件滑动距离偏移量
                val moveX = event.x - downX
                val moveY = event.y - downY

                //避免误触(偏移量过小)
                if (Math.abs(moveX) > 10 || Math.abs(moveY) > 10) {
                    isDrag = true
                    var l = (left + moveX).toInt()
                    var r = l + mWidth
                    //获取任意位置距离  顶部位置的距离
                    var t = (top + moveY).toInt()
                    var b = t + mHeight
                    //边界限制
                    if (l < 0) {
                        l = 0
                        r = l + mWidth
                    } else if (r > screenWidth) {
                        r = screenWidth
                        l = r - mWidth
                    }

                    if (t < 0) {
                        t = 0
                        b = t + mHeight
                    } else if (b > screenHeight) {
                        b = screenHeight
                        t = b - mHeight
                    }
                    //重新设置位置
                    layout(l, t, r, b)
                }
            }
            MotionEvent.ACTION_UP -> {
                //用边距保存拖动后的位置
                val layoutParams = RelativeLayout.LayoutParams(mWidth, mHeight)
                // Keeping the position as margins makes it survive the next layout pass, which
                // would otherwise undo the layout() call.
                layoutParams.setMargins(left, top, 0, 0)
                setLayoutParams(layoutParams)

                isPressed = false
                performClick()

            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
            }
        }
        return true
    }
}
