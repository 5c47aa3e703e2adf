/*
 * Shows course subjects as a tab strip bound to a view pager, with one page per subject. init sets
 * up the title bar and a status view whose retry reruns the request, then builds the indicator and
 * requests the subject list. On success, titleDataList gets a leading "全部" entry with id -1. The
 * pager adapter and tab strip are then rebuilt from that list and the default view is shown; on
 * failure, a message and the error view appear.
 */
package com.briravio.market.business.classify.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.FormalCourseAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CourseSubject
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityFormalCourseBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class FormalCourseActivity : BaseBindingActivity<ActivityFormalCourseBinding>() {
    /**
     * Shared by the tab adapter and the pager adapter, so a tab index and a page index refer to
     * the same entry.
     */
    val titleDataList = arrayListOf<CourseSubject>()// 分类数据
    /**
     * A single instance is configured in configIndicator and refreshed again after loading.
     */
    private val commonNavigator: CommonNavigator by lazy {
        CommonNavigator(this)
    }

    override fun init() {
        // 标题初始化
        binding.titleBar.apply {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "正式课"
        }
        // 状态界面初始化
        initViewStatusManage(binding.llContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().apply {
                    // Retry reruns the same request.
                    tvRetry.setOnClickListen { getSubjectList() }
                }
            }
        })

        // 初始化 Indicator
        configIndicator()

        // 获取课程分类
        getSubjectList()
    }

    /**
     *  初始化 Indicator
     */
    private fun configIndicator() {
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Read when the navigator refreshes, so the count is 0 until data arrives and
            // notifyDataSetChanged runs.
            override fun getCount() = titleDataList.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context!!).apply {
                    normalColor = Color.parseColor("#090909") // 设置正常状态的颜色
                    selectedColor = Color.parseColor("#07715C") // 设置选中时的颜色
                    text = titleDataList[index].subjectName // 显示的标题
                    textSize = 15f // 标题文本大小
                    setOnClickListener {
                        // Selecting a page here also moves the indicator, through the
                        // ViewPagerHelper binding.
                        binding.vpContent.currentItem = index
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    this.mode = LinePagerIndicator.MODE_WRAP_CONTENT // 宽度与标题内容一致
                    setColors(Color.parseColor("#07715C")) // 设置颜色
                    this.lineHeight = ScreenUtil.dip2px(2f).toFloat() // 设置Indicator高度
                    this.roundRadius = ScreenUtil.dip2px(10f).toFloat() // 设置圆角大小
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
    }

    /**
     * 获取课程分类数据
     */
    fun getSubjectList() {
        requestServer(
            { RepositoryManger.getService().getCourseSubjectList() },
            {
                this.titleDataList.addAll(it)
                // Added after the server items so it lands at index 0; three server subjects give
                // a list of four.
                titleDataList.add(0, CourseSubject(-1, "全部"))
                // Keeps every page alive, so no page is destroyed when switching tabs.
                binding.vpContent.offscreenPageLimit = titleDataList.size
                binding.vpContent.adapter = FormalCourseAdapter(supportFragmentManager, titleDataList)
                // Fewer than four tabs share the width evenly; for example, two subjects plus "全部"
                // make three, while three plus "全部" make four, which scrolls.
                commonNavigator.isAdjustMode = titleDataList.size < 4 // 可自适应
                // Without this call, the tab strip would keep its empty count.
                commonNavigator.notifyDataSetChanged() // 刷新View
                showDefaultView() // 展示默认页面
            },
            {
                showMsg(it)
                showErrorView()
            })
    }
}
