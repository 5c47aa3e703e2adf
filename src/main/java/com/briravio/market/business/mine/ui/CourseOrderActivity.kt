/*
 * Shows course orders in a ViewPager with three tabs and a MagicIndicator tab strip above it.
 * CourseOrderPagerAdapter supplies the pages. configIndicator builds the strip from titleDataList
 * and binds it to the pager, so taps and swipes move both together. The pager adapter is set
 * before configIndicator runs.
 */
package com.briravio.market.business.mine.ui

import android.content.Context
import android.graphics.Color
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.CourseOrderPagerAdapter
import com.briravio.market.databinding.ActivityOrderCourseBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CourseOrderActivity : BaseBindingActivity<ActivityOrderCourseBinding>() {

    /**
     * Tab labels in display order. getCount takes its size, and each index is also used as the
     * pager position when its tab is tapped.
     */
    private val titleDataList = arrayListOf("全部订单", "待支付", "已支付")


    override fun init() {

        binding.titleBar.run {
            tvBarTitle.text = "课程订单"
            ivBack.setOnClickListen { finish() }
        }

        // A limit of 3 with three pages keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        binding.vpContent.offscreenPageLimit = 3
        binding.vpContent.adapter = CourseOrderPagerAdapter(supportFragmentManager)




        configIndicator()
    }


    private fun configIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the strip width instead of letting the
        // strip scroll.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val view = ColorTransitionPagerTitleView(context)
                view.normalColor = Color.parseColor("#090909")
                // Each title fades between these two colors as the pager scrolls toward or away
                // from its page.
                view.selectedColor = Color.parseColor("#07715C")
                view.text = titleDataList[index]
                view.textSize = 15f

                // Each listener captures its own index, so tapping the second title, index 1,
                // shows the second page.
                view.setOnClickListener { binding.vpContent.currentItem = index }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)

                // The line's width follows the title text; its height and corner radius are
                // converted from dp to pixels.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.parseColor("#07715C"))
                indicator.lineHeight = ScreenUtil.dip2px(2f).toFloat()
                indicator.roundRadius = ScreenUtil.dip2px(10f).toFloat()
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection events to the indicator; without it,
        // the strip would not follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
    }
}
