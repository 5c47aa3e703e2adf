/*
 * Market screen that fetches shop categories from the server and shows them as indicator tabs over
 * a ViewPager, one page per category plus a leading all tab. Setup runs in lazyData, not init: it
 * pads the title below the status bar, wires the search and cart buttons, installs a status
 * manager whose error view retries the load, builds the indicator, and then requests the
 * categories. titleDataList is shared by the indicator adapter and the pager adapter, so both are
 * refreshed after the list is filled.
 */
package com.briravio.market.business.order.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.checkLoginClick
import com.briravio.market.getErrorBinding
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.order.adapter.MarketAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.SubjectType
import com.briravio.market.databinding.FragmentMarketBinding
import com.briravio.market.wigth.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 商城界面
 */
class MarketFragment : BaseBindingFragment<FragmentMarketBinding>() {
    private val commonNavigator by lazy { CommonNavigator(context) }
    /**
     * Tabs in display order. The navigator adapter reads this list by index, so it must be filled
     * before notifyDataSetChanged is called.
     */
    val titleDataList = arrayListOf<SubjectType>()
    override fun init() {

    }

    override fun lazyData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val paddingLeft = binding.tvTitle.paddingLeft
            // The status bar height is added to the top padding so the title sits below it. For
            // example, 10px of padding plus a 72px bar gives 82px.
            val top = binding.tvTitle.paddingTop + ScreenUtil.getStatusBarHeight()
            val paddingRight = binding.tvTitle.paddingRight
            val paddingBottom = binding.tvTitle.paddingBottom
            binding.tvTitle.setPadding(
                paddingLeft, top, paddingRight, paddingBottom
            )
        }
        setOnClickListen(binding.tvTitle) {
            startActivity(newIndexIntent(SearchActivity::class.java))
        }
        setOnClickListen(binding.ivCart) {
            // ShopCartActivity is started inside the checkLoginClick block. activity!! throws if
            // the fragment is not attached.
            this.activity!!.checkLoginClick {
                startActivity(newIndexIntent(ShopCartActivity::class.java))
            }
        }

        this.initViewStatusManage(
            binding.rlContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    view.getErrorBinding().apply {
                        // The retry button on the error view repeats the category request.
                        setOnClickListen(tvRetry) { getShopTypeList() }
                    }
                }
            })

        // The indicator is configured before the request, so the navigator already has its adapter
        // when the success callback calls notifyDataSetChanged.
        configIndicator()
        getShopTypeList()
    }

    private fun configIndicator() {
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleDataList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // Each tab is a scaling title view, and tapping it moves the pager to the same
                // index. ViewPagerHelper.bind keeps the indicator in step when the pager is
                // swiped.
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context!!)
                simplePagerTitleView.normalColor = Color.parseColor("#090909")
                simplePagerTitleView.selectedColor = Color.parseColor("#07715C")
                simplePagerTitleView.text = titleDataList[index].categoryName
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.setOnClickListener { binding.vpContent.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // The line height and corner radius are given in dp and converted to pixels.
                indicator.lineHeight = ScreenUtil.dip2px(2f).toFloat()
                indicator.roundRadius = ScreenUtil.dip2px(10f).toFloat()
                indicator.setColors(Color.parseColor("#07715C"))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
    }

    fun getShopTypeList() {
        // If the request fails, the message is shown and the content area switches to the error
        // view, whose retry calls this method again.
        this.requestServer({ RepositoryManger.getService().getShopTypeList() },
            success = {
                titleDataList.apply {
                    this.addAll(it)
                    // An extra entry with id -1 is inserted at index 0 after the server items are
                    // added. With two server categories there are three tabs, which is below four,
                    // so adjust mode spreads them across the width.
                    add(0, SubjectType(-1, "全部"))
                }
                commonNavigator.isAdjustMode = titleDataList.size < 4
                commonNavigator.notifyDataSetChanged()
                binding.vpContent.apply {
                    // Every category page is kept alive, so swiping back does not recreate its
                    // fragment. With four tabs the limit is four.
                    offscreenPageLimit = titleDataList.size
                    // childFragmentManager ties the page fragments to this fragment rather than to
                    // the activity.
                    adapter = MarketAdapter(childFragmentManager, titleDataList)
                }
                showDefaultView()
            },
            fail = {
                this.showMsg(it)
                showErrorView()
            })
    }
}
