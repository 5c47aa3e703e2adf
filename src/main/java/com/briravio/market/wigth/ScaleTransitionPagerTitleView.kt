package com.briravio.market.wigth

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 标题随选中缩放：the selected title is drawn at full size, the others at minScale, and a title
 * being swiped to or from scales in between as its colour changes.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    var minScale = 0.8f

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setScale(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setScale(minScale)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        setScale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        setScale(1f + (minScale - 1f) * leavePercent)
    }

    private fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
