/*
 * Builds a screen with a tab strip above a ViewPager, with both driven by one fixed list of four
 * status and title pairs, so each tab lines up with the page at the same index. init sets up the
 * title bar and the indicator, then hands that same list to RecordListFragAdapter for the pages.
 * The navigator adapter makes one title view per entry, and tapping a title switches the pager to
 * that page. ViewPagerHelper.bind keeps the strip in step when the user swipes the pager.
 */
package com.briravio.market.business.mine.ui

import android.content.Context
import android.graphics.Color
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.RecordListFragAdapter
import com.briravio.market.data.net.been.OrderTitle
import com.briravio.market.databinding.ActivityShareRecordBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 描述: 分享记录
 **/
class ShareRecordActivity : BaseBindingActivity<ActivityShareRecordBinding>() {
    /**
     * Entry i labels tab i, and the pager adapter gets this same list, so adding or reordering
     * entries changes the tabs and the pages together.
     */
    private val titleList = ArrayList<OrderTitle>().apply {
        val titleAll = OrderTitle()
        titleAll.status = ""
        titleAll.title = "全部"
        val titleUnUsed = OrderTitle()
        titleUnUsed.status = "0"
        titleUnUsed.title = "待使用"
        val titleUsed = OrderTitle()
        titleUsed.status = "1"
        titleUsed.title = "已使用"
        val titleInvalid = OrderTitle()
        titleInvalid.status = "2"
        titleInvalid.title = "失效订单"
        // Explicit indices 0 to 3 on an empty list append in order, which gives the same result as
        // plain add calls.
        add(0, titleAll)
        add(1, titleUnUsed)
        add(2, titleUsed)
        add(3, titleInvalid)
    }

    override fun init() {
        binding.titleBar.tvBarTitle.text = "分享记录"
        binding.titleBar.ivBack.setOnClickListen { finish() }
        configIndicator(titleList)
        // A limit equal to the page count (4) keeps every page alive once created, so switching
        // tabs does not rebuild fragments.
        binding.vpContent.offscreenPageLimit = titleList.size
        binding.vpContent.adapter =
            RecordListFragAdapter(supportFragmentManager, titleList)
    }

    /**
     * 配置指示器
     * @param titleList 标题数组
     */
    private fun configIndicator(titleList: ArrayList<OrderTitle>) {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the width instead of making the strip scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from the list the pager adapter also receives, so tabs and
                // pages always match in number.
                return titleList.size
            }

            // The title view shifts between its normal and selected color as the pager scrolls,
            // and the click handler captures index so that each tab jumps to its own page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).run {
                    normalColor = Color.parseColor("#999999")
                    selectedColor = Color.parseColor("#F42543")
                    text = titleList[index].title
                    textSize = 15f
                    setOnClickListener {
                        binding.vpContent.currentItem = index
                    }
                    this
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // Wrap-content mode sizes the line to the width of the title text, and dip2px
                // turns the dp sizes into pixels for the line height and corner radius.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(Color.parseColor("#F42543"))
                linePagerIndicator.lineHeight = ScreenUtil.dip2px(2f).toFloat()
                linePagerIndicator.roundRadius = ScreenUtil.dip2px(10f).toFloat()
                return linePagerIndicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // This runs after the navigator is attached and forwards the pager's scroll and selection
        // events to the strip, so that tabs follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
    }
}
