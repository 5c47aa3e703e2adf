/*
 * Builds the order screen: six status titles drive a RecyclerView tab strip (rvTab), a
 * MagicIndicator strip and a ViewPager of pages. titleList is the shared state, and each entry's
 * ifSelected flag marks the highlighted tab. Tapping an rvTab item, tapping an indicator title or
 * swiping pages all end at vpContent.currentItem. onPageSelected then rewrites the flags so that
 * exactly one is 1, and refreshes adapterTab. The indicator follows the pager through
 * ViewPagerHelper.bind.
 */
package com.briravio.market.business.order.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.viewpager.widget.ViewPager
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.order.adapter.OrderFragAdapter
import com.briravio.market.business.order.adapter.OrderTableAdapter
import com.briravio.market.data.net.been.OrderTitle
import com.briravio.market.databinding.FragmentOrderBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OrderFragment : BaseBindingFragment<FragmentOrderBinding>() {
    /**
     * Each entry's list index is its tab and page position, so the loops and listeners below rely
     * on this order.
     */
    private val titleList = ArrayList<OrderTitle>().apply {
        // This entry starts at ifSelected = 1, but each later apply block sets allTitle.ifSelected
        // = 0. The list is therefore built with no entry selected.
        val allTitle = OrderTitle().apply {
            status = ""
            ifSelected = 1
            title = "全部"
        }
        add(0, allTitle)
        add(1, OrderTitle().apply {
            status = "0"
            // This sets the flag on the first entry, not on the entry being built.
            allTitle.ifSelected = 0
            title = "待付款"
        })
        add(2, OrderTitle().apply {
            status = "-2"
            allTitle.ifSelected = 0
            title = "待成局"
        })
        add(3, OrderTitle().apply {
            status = "1"
            allTitle.ifSelected = 0
            title = "待使用"
        })
        add(4, OrderTitle().apply {
            status = "4"
            allTitle.ifSelected = 0
            title = "待评价"
        })
        add(5, OrderTitle().apply {
            status = "-1"
            allTitle.ifSelected = 0
            title = "已失效"
        })
    }

    /**
     * The adapter shares the same list, so a flag change followed by notifyDataSetChanged is
     * enough to repaint the highlight.
     */
    private val adapterTab by lazy {
        OrderTableAdapter(titleList)
    }

    /**
     * Wires the rvTab strip and the invoice button; the pager, its adapter and its page listener
     * are set up in lazyData.
     */
    override fun init() {
        binding.tvApplyInvoice.setOnClickListen {
            startActivity(newIndexIntent(ApplyInvoicingActivity::class.java))
        }

        binding.rvTab.adapter = adapterTab
        //设置默认第零个状态
        for (i in titleList.indices) {
            if (i == 0) {
                titleList[i].ifSelected=1
            }
        }
        adapterTab.notifyDataSetChanged()
        // The argument is the tapped position. The loop sets only that index to 1, clears the rest
        // and moves the pager. For example, tapping 3 gives flags 0,0,0,1,0,0 and shows page 3.
        adapterTab.setItemClickListener {
            for (i in titleList.indices) {
                if (it == i) {
                    titleList[it].ifSelected = 1
                    binding.vpContent.currentItem = it
                } else {
                    titleList[i].ifSelected = 0
                }
            }
            adapterTab.notifyDataSetChanged()
        }

    }

    /**
     * The pager and the indicator are configured here, not in init.
     */
    override fun lazyData() {
        //顶部留出状态栏高度
        if (Build.VERSION.SDK_INT >= 19) {
            binding.rlTitle.run {
                setPadding(
                    paddingLeft,
                    paddingTop + ScreenUtil.getStatusBarHeight(),
                    paddingRight,
                    paddingBottom
                )
            }
        }
        configIndicator(titleList)
        // With the limit equal to the list size (6), every page stays alive once created, so
        // switching tabs does not rebuild pages.
        binding.vpContent.offscreenPageLimit = titleList.size
        // The pager adapter gets the same list, so the pages match the tabs by index.
        binding.vpContent.adapter = OrderFragAdapter(childFragmentManager, titleList)
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes and indicator taps reach rvTab only through this callback, which applies the
            // same one-hot flag update as the rvTab click handler.
            override fun onPageSelected(position: Int) {
                for (i in titleList.indices) {
                    if (position == i) {
                        titleList[position].ifSelected = 1
                    } else {
                        titleList[i].ifSelected = 0
                    }
                }
                adapterTab.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Builds the second tab strip from the same titles and binds it to vpContent.
     */
    private fun configIndicator(titleList: ArrayList<OrderTitle>) {
        // 为ViewPager配置indicator
        val commonNavigator = CommonNavigator(context)
        // Adjust mode splits the width evenly among the titles.
        commonNavigator.isAdjustMode = true  //均分

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            // Text colour blends between the two colours as the pager scrolls.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                //设置标题，以及切换动画
                val simpleTitleView = ColorTransitionPagerTitleView(context)
                simpleTitleView.normalColor = Color.parseColor("#999999")
                simpleTitleView.selectedColor = Color.parseColor("#F42543")
                simpleTitleView.text = titleList[index].title
                simpleTitleView.textSize = 14f
                // Only the pager is changed here; onPageSelected then updates the rvTab flags.
                simpleTitleView.setOnClickListener {
                    binding.vpContent.currentItem = index
                }
                return simpleTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.setColors(Color.parseColor("#F42543"))
                // The dp sizes are converted to pixels.
                indicator.lineHeight = ScreenUtil.dip2px(2F).toFloat()
                indicator.roundRadius = ScreenUtil.dip2px(10F).toFloat()
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection to the indicator so that its line and colours
        // follow the current page.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)

    }
}
