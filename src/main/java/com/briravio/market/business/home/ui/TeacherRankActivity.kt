/*
 * Shows a tabbed page of teacher categories fetched from the server, with one pager page per
 * category. init sets up the title bar and an error view whose retry repeats the fetch, attaches
 * the tab indicator, and then starts the fetch. The tab adapter and the pager adapter both read
 * the shared titleDataList. So the indicator is set up first with an empty list and rebuilt once a
 * successful fetch fills it. On failure, a message and the error view appear instead of the
 * content.
 */
package com.briravio.market.business.home.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.TeacherPagerAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.TeacherType
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityTeacherRankBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TeacherRankActivity : BaseBindingActivity<ActivityTeacherRankBinding>() {
    /**
     * Filled only by a successful fetch; tab titles and pager pages both come from it, index for
     * index.
     */
    val titleDataList = arrayListOf<TeacherType>()

    private val commonNavigator: CommonNavigator by lazy { CommonNavigator(this) }

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "名师风采"
        // The retry button on the error view runs the same fetch as the first load.
        initViewStatusManage(binding.llContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().tvRetry.setOnClickListen {
                    getSubjectList()
                }
            }
        })
        // Must run before the fetch, so the navigator is already attached when results arrive and
        // notifyDataSetChanged can redraw it.
        configIndicator()
        getSubjectList()

    }


    private fun configIndicator() {
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Read on every rebuild, so it is 0 before the fetch completes and no tabs are
                // drawn.
                return titleDataList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val title = ScaleTransitionPagerTitleView(context!!)
                title.normalColor = Color.parseColor("#090909")
                title.selectedColor = Color.parseColor("#07715C")
                title.text = titleDataList[index].typeName
                title.textSize = 15f
                // Tapping a tab moves the pager to the same index; ViewPagerHelper.bind below
                // carries pager swipes back to the indicator.
                title.setOnClickListener { findViewById<ViewPager>(R.id.vp_content)!!.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.parseColor("#07715C"))
                indicator.lineHeight = ScreenUtil.dip2px(2f).toFloat()
                indicator.roundRadius = ScreenUtil.dip2px(10f).toFloat()
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
        ViewPagerHelper.bind(findViewById(R.id.magicIndicator), findViewById(R.id.vp_content))
    }


    fun getSubjectList() {
        requestServer({ RepositoryManger.service.getTeacherSubjectList() }, {
            titleDataList.addAll(it)
            // Keeps every category page alive; for example, 5 categories give a limit of 5, so no
            // page is destroyed when switching tabs.
            binding.vpContent.offscreenPageLimit = titleDataList.size
            binding.vpContent.adapter = TeacherPagerAdapter(supportFragmentManager, titleDataList)
            // Spread the tabs across the width only when there are few of them
            commonNavigator.setAdjustMode(titleDataList.size < 4)
            // Rebuilds the tabs from the filled list with the adjust mode just set; for example, 3
            // categories fill the width and 5 scroll.
            commonNavigator.notifyDataSetChanged()
            showDefaultView()
        }, {
            showMsg(it)
            // Replaces the content area with the error view, whose retry calls this method again.
            showErrorView()
        })

    }
}
