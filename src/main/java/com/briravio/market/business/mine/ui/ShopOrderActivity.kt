/*
 * Shows a three-tab order screen with the same tab strip and ViewPager pattern. Here the titles
 * are plain strings, and the pager adapter is built from the fragment manager alone.
 * ShopOrderPagerAdapter therefore decides the page count and order, while titleDataList supplies
 * only the labels and the tab count. The indicator is configured after the adapter is set, and its
 * bind call ties the strip to the pager.
 */
package com.briravio.market.business.mine.ui

import android.content.Context
import android.graphics.Color
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.ShopOrderPagerAdapter
import com.briravio.market.databinding.ActivityShopOrderBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 描述: 商城订单
 **/
class ShopOrderActivity : BaseBindingActivity<ActivityShopOrderBinding>() {
    /**
     * Index i labels tab i, which must match page i of ShopOrderPagerAdapter, because that adapter
     * never receives this list.
     */
    val titleDataList = ArrayList<String>().apply {
        add("全部订单")
        add("待支付")
        add("已支付")
    }

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "商城订单"
        // The limit is taken from the number of titles, so it keeps all pages alive only while the
        // adapter has no more pages than this list has titles.
        binding.vpContent.offscreenPageLimit = titleDataList.size
        binding.vpContent.adapter = ShopOrderPagerAdapter(supportFragmentManager)
        configIndicator()
    }

    /**
     * 配置指示器
     */
    private fun configIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each tab fades between its two colors during scrolling, and a tap sets the pager
                // to the captured index.
                return ColorTransitionPagerTitleView(context).run {
                    normalColor = Color.parseColor("#090909")
                    selectedColor = Color.parseColor("#07715C")
                    text = titleDataList[index]
                    textSize = 15f
                    setOnClickListener {
                        binding.vpContent.currentItem = index
                    }
                    this
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // The underline matches the text width and uses the selected title color, with its
                // height and radius converted from dp.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(Color.parseColor("#07715C"))
                linePagerIndicator.lineHeight = ScreenUtil.dip2px(2f).toFloat()
                linePagerIndicator.roundRadius = ScreenUtil.dip2px(10f).toFloat()
                return linePagerIndicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection to the indicator, which keeps the
        // highlighted tab in step with swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
    }
}
