/*
 * Shows the merchant's orders in a pager with a tab strip above it, one tab and one page per entry
 * in titleList. The same list feeds both the tab adapter and BusinessOrderFragAdapter, so tab
 * index i always matches page i. Tapping a tab moves the pager, and ViewPagerHelper.bind makes
 * pager scrolling move the tab highlight and the indicator line.
 */
package com.briravio.market.business.mine.ui

import android.content.Context
import android.graphics.Color
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.BusinessOrderFragAdapter
import com.briravio.market.data.net.been.OrderTitle
import com.briravio.market.databinding.ActivityBusinessOrderBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BusinessOrderActivity : BaseBindingActivity<ActivityBusinessOrderBinding>() {

    private val titleList: ArrayList<OrderTitle> = arrayListOf()

    /**
     * Runs during construction, so all three entries exist before init() reads the list. The index
     * given to add fixes the tab order, and status is handed to BusinessOrderFragAdapter along
     * with each title.
     */
    init {
        titleList.add(0, OrderTitle().apply {
            this.status = ""
            this.title = "全部"
        })
        titleList.add(1, OrderTitle().apply {
            this.status = "1"
            this.title = "待核销"

        })
        titleList.add(2, OrderTitle().apply {
            this.status = "4"
            this.title = "已核销"
        })
    }

    override fun init() {
        binding.titleBar.tvBarTitle.text = "商家订单"
        binding.titleBar.ivBack.setOnClickListen { finish() }
        configIndicator(titleList)
        with(binding.vpContent) {
            // With a limit equal to the page count (3), every page stays kept when switching tabs.
            offscreenPageLimit = titleList.size
            adapter = BusinessOrderFragAdapter(supportFragmentManager, titleList)
        }
    }

    /**
     * 构建indicator
     */
    private fun configIndicator(titleList: ArrayList<OrderTitle>) {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the strip width instead of letting
        // the strip scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    normalColor = Color.parseColor("#999999")
                    selectedColor = Color.parseColor("#F42543")
                    text = titleList[index].title
                    textSize = 15f
                    // Captures index so a tap jumps the pager straight to the matching page.
                    setOnClickListener { binding.vpContent.currentItem = index }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // Wrap-content mode sizes the line to the title text width; dip2px turns 2dp
                    // and 10dp into pixels for the current screen density.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(Color.parseColor("#F42543"))
                    lineHeight = ScreenUtil.dip2px(2f).toFloat()
                    roundRadius = ScreenUtil.dip2px(10f).toFloat()
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
    }
}
