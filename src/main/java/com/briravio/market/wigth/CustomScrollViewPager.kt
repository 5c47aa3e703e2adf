package com.briravio.market.wigth

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 首页的ViewPager：pages change only through the bottom tabs, so swiping is off unless
 * isCanScroll is set, and a tab switch jumps straight to its page.
 */
class CustomScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isCanScroll = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isCanScroll && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isCanScroll && super.onInterceptTouchEvent(ev)

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, isCanScroll)
    }
}
