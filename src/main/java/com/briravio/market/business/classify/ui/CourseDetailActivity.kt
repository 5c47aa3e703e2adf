/*
 * Shows one course's detail screen. It loads the course named by the courseId intent extra, fills
 * a collapsing header, a tab bar and a ViewPager of fragments, and switches the bottom buttons
 * between buying, attending, scheduling and collecting. getCourseInfo is the central path: init,
 * the retry button, pull-to-refresh and the payment and login events all call it. Its success
 * callback rebuilds the pager adapter, the tab navigator and the header each time. isExperience
 * comes from the loaded course and must be set before the fragment list and tab titles are built,
 * since both read it, while isCollect keeps the collect button's state and is posted over EventBus
 * when the screen is destroyed.
 */
package com.briravio.market.business.classify.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.google.android.material.appbar.AppBarLayout
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.framgent.CourseSyllabusFragment
import com.briravio.market.business.classify.framgent.WebResourceFragment
import com.briravio.market.business.classify.framgent.WebViewFragment
import com.briravio.market.business.home.ui.AttendClassActivity
import com.briravio.market.business.mine.adapter.CourseDetailViewPagerAdapter
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CourseInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityCourseDetailBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.isUserLogin
import com.briravio.market.wigth.SelectExperienceDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class CourseDetailActivity : BaseBindingActivity<ActivityCourseDetailBinding>() {
    /**
     * 详情数据
     */
    var courseInfo: CourseInfo? = null
    /**
     * tab
     */
    private val titleDataList: ArrayList<String> by lazy {
        // Built on first access, which happens in configIndicator after isExperience has been set
        // from the loaded course. Being lazy, the list keeps the titles from that first build on
        // later reloads. Experience courses get two titles and others get three.
        val list = ArrayList<String>()
        list.add("课表")
        if (!isExperience)
            list.add("大纲")
        list.add("详情")
        list
    }
    /**
     * 收藏
     */
    private var isCollect = false
    /**
     * Guards ViewPagerHelper.bind so the pager is bound to the indicator once, even though
     * configIndicator runs on every successful load.
     */
    private var isIndicatorBound = false
    /**
     * Page index to restore after the adapter is replaced. Only pull-to-refresh updates it, so the
     * first load opens page 0.
     */
    private var currentPos = 0//当前位置
    /**
     * True when the loaded course has courseType 1. It stays false until a load succeeds.
     */
    var isExperience = false//体验课
    var courseId = -1
    /**
     * Kept as a string for the LessonSelectActivity extra. initFragment sets it from the course,
     * or to "-1" when the course has no value.
     */
    var frozenLessonNum = "-1"//取消停课：可用次数

    override fun init() {
        registerEventBus()
        // A missing extra yields 0, which is then used as the course id for every request.
        courseId = intent.getIntExtra("courseId", 0)
        binding.titleBar.run {
            tvBarTitle.run {
                text = "课程详情"
            }

            titleBar.run {
                val background = this.background
                // mutate() gives this view its own drawable state, so the alpha change does not
                // reach other users of the same background resource. Alpha 0 leaves the bar
                // see-through over the cover image.
                background.mutate().alpha = 0//初始不显示
                ivBack.setImageResource(R.mipmap.ic_back2)
                // Tag 1 marks the see-through or fading state. The offset listener sets tag 0 once
                // it has made the bar fully opaque.
                tag = 1
                tvBarTitle.setTextColor(Color.argb(0, 255, 255, 255))
                // Posted so it runs after layout, when measuredHeight is known. The toolbar's
                // height is then matched to the title bar's measured height.
                this.post {
                    binding.toolbar.run {
                        layoutParams.height = titleBar.measuredHeight
                        // Reassigning the same params calls setLayoutParams, which requests a new
                        // layout so the height change takes effect.
                        layoutParams = layoutParams
                    }
                }
            }
        }
        // The error view's retry button runs a full load again, with the loading view.
        initViewStatusManage(binding.refreshLayout, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(layout: View) {
                layout.getErrorBinding().run {
                    tvRetry.setOnClickListen {
                        getCourseInfo(courseId)
                    }
                }
            }

        })
        // 同时加载3个Fragment
        binding.vpContent.offscreenPageLimit = 3

        // First load, not a refresh, so the full-screen loading view is shown.
        getCourseInfo(courseId)
    }

    override fun initListener() {
        binding.titleBar.run {
            ivBack.setOnClickListen {
                finish()
            }
        }
        // Scrolls back to the top. The bar is made see-through again and the AppBarLayout behavior
        // offset is reset to 0.
        binding.ivToTop.setOnClickListen {//置顶
            binding.titleBar.titleBar.run {
                val background: Drawable = this.background
                background.mutate().alpha = 0//初始不显示
                // 切换白色
                binding.titleBar.tvBarTitle.setTextColor(
                    Color.argb(
                        0,
                        255,
                        255,
                        255
                    )
                )
                val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                // With as?, a missing or different behavior yields null and the reset is skipped.
                val behavior = layoutParams.behavior as? AppBarLayout.Behavior
                behavior?.run {
                    setTopAndBottomOffset(0)
                }
            }
        }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The back-to-top button belongs only to the first page. The offset listener also
                // shows it only when page 0 is current.
                binding.ivToTop.visibility = if (position == 0) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        binding.tvAttendClass.setOnClickListen {
            // Experience courses require login and go through the unpaid-order check before the
            // purchase dialog. Other courses open AttendClassActivity directly.
            if (isExperience) {//体验课
                checkLoginClick {
                    checkUserUnPayOrder(courseId)
                }
            } else {
                startActivity(newIndexIntent(AttendClassActivity::class.java))
            }
        }

        binding.tvCollect.setOnClickListen {
            checkLoginClick {
                // Passes the current state so the request toggles it: collected means remove,
                // otherwise add.
                userCollect(courseId, isCollect)
            }
        }

        binding.tvPush.setOnClickListen {
            checkLoginClick {
                // frozenLessonNum goes as a string. It holds "-1" until initFragment has run.
                startActivity(
                    newIndexIntent(LessonSelectActivity::class.java)
                        .putExtra("courseId", courseId)
                        .putExtra("courseName", courseInfo?.courseName)
                        .putExtra("subjectName", courseInfo?.subjectName)
                        .putExtra("subjectId", courseInfo?.subjectId)
                        .putExtra("frozenLessonNum", frozenLessonNum)
                )
            }
        }
        //监听滑动位置
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                // Scroll range over which the bar fades: cover height minus bar height. Example: a
                // 600 px cover and a 150 px bar give 450. i is 0 or negative as the header
                // collapses, hence abs(i).
                val maxOffset = binding.ivCover.measuredHeight - binding.titleBar.titleBar.measuredHeight
                if (abs(i) < maxOffset) {//滑动距离小于图片高度
                    // Example: i = -225 with maxOffset 450 gives ratio 0.5, so both the background
                    // alpha and the title text alpha become 127.
                    val ratio = abs(i) * 1.0f / maxOffset
                    binding.titleBar.titleBar.run {
                        val background = this.background
                        background.mutate().alpha = (ratio * 255).toInt()
                        // 切换白色
                        binding.titleBar.tvBarTitle.setTextColor(
                            Color.argb(
                                (ratio * 255).toInt(),
                                255,
                                255,
                                255
                            )
                        )
                        // Back to the fading state, so the next pass beyond the cover applies full
                        // opacity again. The back-to-top button stays hidden while the cover is
                        // partly visible.
                        tag = 1
                        binding.ivToTop.visibility = View.GONE
                    }
                } else {//超过图片高度
                    binding.titleBar.titleBar.run {
                        // The first callback past the threshold only makes the bar opaque and sets
                        // tag 0. Later callbacks at that offset skip the redraw and may show the
                        // back-to-top button.
                        if (tag != 0) {
                            tag = 0
                            val background = this.background
                            background.mutate().alpha = 255

                            binding.titleBar.tvBarTitle.setTextColor(
                                Color.argb(
                                    255,
                                    255,
                                    255,
                                    255
                                )
                            )
                        } else {
                            // Shown only on the first page, matching the page listener.
                            if (binding.vpContent.currentItem == 0) {
                                binding.ivToTop.visibility = View.VISIBLE
                            }
                        }
                    }

                }
            }
        })
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // Saves the page so it can be restored after the adapter is rebuilt. isRefresh true
            // skips the loading view, since the refresh header already shows progress.
            currentPos = binding.vpContent.currentItem
            getCourseInfo(courseId, true)
        }
    }

    private fun configIndicator(titleList: ArrayList<String>) {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    normalColor = Color.parseColor("#333333")
                    selectedColor = Color.parseColor("#07715C")
                    text = titleList[index]
                    textSize = 15.toFloat()
                    setOnClickListener {
                        // Tapping a title switches the page. The pager binding below keeps the
                        // title highlight in step when the pager moves.
                        binding.vpContent.currentItem = index
                    }
                }
            }

            override fun getCount(): Int {
                return titleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                //暂时只有个主色
                indicator.setColors(Color.parseColor("#07715C"))
                // A 2 dp line with a 10 dp corner radius, converted to pixels.
                indicator.lineHeight = ScreenUtil.dip2px(2f).toFloat()
                indicator.roundRadius = ScreenUtil.dip2px(10f).toFloat()
                return indicator
            }
        })
        binding.magicIndicator.run {
            // A new navigator replaces the old one on every load, so the titles follow the current
            // list.
            navigator = commonNavigator
        }
        // ViewPagerHelper.bind adds a page-change listener to the pager that forwards to the
        // indicator, and the indicator passes events to whatever navigator it holds. One binding
        // therefore serves every later navigator, while binding again would add another listener.
        if (!isIndicatorBound) {
            isIndicatorBound = true
            binding.vpContent.let {
                binding.magicIndicator.let { it1 -> ViewPagerHelper.bind(it1, it) }
            }
        }

    }


    /**
     * 获取课程信息
     */
    private fun getCourseInfo(courseId: Int, isRefresh: Boolean = false) {
        // Refreshes keep the current content on screen instead of switching to the loading view.
        if (!isRefresh) {
            showLoadingView()
        }
        // Collection state is fetched in its own request, only for logged-in users. Otherwise the
        // button keeps its current look.
        if (isUserLogin()) isCollect(courseId)
        requestServer(this, {
            RepositoryManger.service.getPanoCourseInfo(courseId)
        }, { it ->
            showDefaultView()
            // A null body leaves the default view showing and changes nothing else.
            it?.let {
                binding.llMenu.visibility = View.VISIBLE
                courseInfo = it

                // Must be set before initFragment and configIndicator below, since both read
                // isExperience.
                isExperience = it.courseType == 1
                // A new adapter and fresh fragments are built on every successful load, refreshes
                // included.
                binding.vpContent.adapter =
                    CourseDetailViewPagerAdapter(supportFragmentManager, initFragment(it))
                configIndicator(titleDataList)
                // Restores the page saved by pull-to-refresh, or page 0 on the first load.
                binding.vpContent.currentItem = currentPos
                binding.ivCover.let { view ->
                    ImageLoader.with(view.context).centerCrop()
                        .url(addServerHead(it.coverPath))
                        .show(view)
                }
                //课程标题
                binding.tvTitle.text = it.courseName

                // Experience courses show their date range instead of teacher and freeze info.
                if (isExperience) {
                    binding.tvData.visibility = View.VISIBLE
                    binding.tvData.text = "课程周期：${it.startDate}～${it.endDate}"
                    binding.tvTeach.visibility = View.GONE
                    binding.tvFrozen.visibility = View.GONE
                } else {
                    binding.tvTeach.text = "主讲老师：${it.teacherName}"
                    //停课时间
                    when (it.frozenStatus) {
                        // frozenStatus 0 hides the freeze line, 1 shows the end time and 2 shows a
                        // permanent freeze. Any other value leaves the line as it was.
                        0 -> {//未停课
                            binding.tvFrozen.visibility = View.GONE
                        }
                        1 -> {//停课
                            binding.tvFrozen.run {
                                visibility = View.VISIBLE
                                text = "冻结至：${it.frozenEndTime}截止"
                            }
                        }
                        2 -> {//永久停课
                            binding.tvFrozen.run {
                                visibility = View.VISIBLE
                                text = "永久冻结"
                            }
                        }
                    }
                }

                // Unbought courses show the buy or attend button, labelled by course type. Bought
                // courses show only the scheduling button.
                if (!it.isBuy) {//未购买
                    binding.tvPush.visibility = View.GONE
                    binding.tvAttendClass.run {
                        visibility = View.VISIBLE
                        text = if (isExperience) "我要购买" else "我要上课"
                    }
                } else {//购买过
                    binding.tvPush.visibility = View.VISIBLE
                    binding.tvAttendClass.visibility = View.GONE
                }
            }
        }, {
            showMsg(this, it)
            // The error view replaces the screen only when nothing has loaded yet. A failed
            // refresh keeps the earlier content and only shows the message.
            if (courseInfo == null) {
                showErrorView()
            }
        }, {
            // Last callback: stops the pull-to-refresh animation started by a refresh.
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * 是否收藏
     */
    private fun isCollect(courseId: Int) {
        // The success callback ignores the body, so any successful response marks the course as
        // collected. Any failure marks it as not collected.
        requestServer(this, {
            RepositoryManger.service.isCollect(courseId)
        }, {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.ic_collect_on,
                0,
                0
            )
            binding.tvCollect.text = "已收藏"
            binding.tvCollect.setTextColor(
                Color.parseColor("#00C2AD")
            )
            isCollect = true
        }, {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.ic_collect_off,
                0,
                0
            )
            binding.tvCollect.text = "收藏"
            binding.tvCollect.setTextColor(
                Color.parseColor("#999999")
            )
            isCollect = false
        })
    }

    /**
     * 收藏
     */
    private fun userCollect(courseId: Int, isCollected: Boolean) {
        // The UI and isCollect change only after the server confirms. On failure the message is
        // shown and the state stays as it was.
        if (isCollected) {//已收藏,取消
            requestServer(this, {
                // Removal sends the id in a map body, while adding passes the id directly.
                val params: HashMap<String, Any> = hashMapOf()
                params["courseId"] = courseId
                RepositoryManger.service.removeCollect(params)
            }, {
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_collect_off,
                    0,
                    0
                )
                binding.tvCollect.text = "收藏"
                binding.tvCollect.setTextColor(
                    Color.parseColor("#999999")
                )
                isCollect = false
            }, {
                showMsg(this, it)
            })
        } else {//添加收藏
            requestServer(this, {
                RepositoryManger.service.addCollect(courseId)
            }, {
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_collect_on,
                    0,
                    0
                )
                binding.tvCollect.text = "已收藏"
                binding.tvCollect.setTextColor(
                    Color.parseColor("#00C2AD")
                )
                isCollect = true
            }, {
                showMsg(this, it)
            })
        }
    }

    /**
     * 检查当前用户 是否存在未支付的订单
     */
    fun checkUserUnPayOrder(courseId: Int) {
        // Disabled while the check runs so repeated taps don't start parallel requests. The final
        // callback enables it again.
        binding.tvAttendClass.isEnabled = false
        requestServer(this, {
            RepositoryManger.service.checkCourseOrderUnPay(courseId)
        }, {
            // status true means no unpaid order exists for this course, so buying may go on.
            if (it.status) {//允许购买
                // The dialog gets the loaded course and returns the chosen week, month and lesson,
                // which are passed on as weekId, timeId and courseLessonId. showNow adds it at
                // once under the tag selectExperience.
                SelectExperienceDialog(courseInfo) { week, month, lessonId ->
                    startActivity(
                        newIndexIntent(ConfirmCourseOrder::class.java)
                            .putExtra("courseId", courseId)
                            .putExtra("weekId", week)
                            .putExtra("timeId", month)
                            .putExtra("isExperience", isExperience)
                            .putExtra("courseLessonId", lessonId)
                    )
                }.showNow(supportFragmentManager, "selectExperience")
            } else {//不允许
                showMsg(this, "当前课程已有未支付订单")
            }
        }, {
            showMsg(this, it)
        }, {
            binding.tvAttendClass.isEnabled = true
        })
    }

    override fun onDestroy() {
        // Posted before super, so subscribers receive the final collection state as the screen
        // closes.
        EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_COLLECT_LIST, isCollect))
        super.onDestroy()
    }

    /**
     * eventBus 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        // Both payment and login reload as a refresh, so content stays visible. After login the
        // reload also fetches collection state, since isUserLogin now holds.
        when (event.code) {
            AppEventCode.PAY_SUCCESS -> {
                getCourseInfo(courseId, true)
            }
            AppEventCode.LOGIN_SUCCESS -> {
                getCourseInfo(courseId, true)
            }
        }
    }

    /**
     * 初始化Fragment
     */
    private fun initFragment(courseInfo: CourseInfo): ArrayList<Fragment> {
        val arrayList = ArrayList<Fragment>()
        // Page 0 gets the syllabus fragment, with the course flags it needs in its arguments.
        val syllabusFragment = CourseSyllabusFragment()
        val bundle = Bundle()
        bundle.putInt("courseId", courseInfo.courseId)
        bundle.putString("courseName", courseInfo.courseName)
        bundle.putBoolean("isBuy", courseInfo.isBuy)
        bundle.putBoolean("isExperience", isExperience)
        // isShow arrives as a string, and only "1" counts as true.
        bundle.putBoolean("isShow", courseInfo.isShow == "1")
        bundle.putInt("countgensee", courseInfo.countgensee)
        bundle.putInt("countvideo", courseInfo.countvideo)
        // A missing frozenLessonNum is passed as -1, both to the fragment and to the field used by
        // the scheduling screen.
        if (courseInfo?.frozenLessonNum != null) {
            bundle.putInt("frozenLessonNum", courseInfo?.frozenLessonNum!!)
            frozenLessonNum = courseInfo?.frozenLessonNum.toString()
        } else {
            bundle.putInt("frozenLessonNum", -1)
            frozenLessonNum = "-1"
        }
        bundle.putInt("frozenStatus", courseInfo.frozenStatus)
        bundle.putBoolean("isLive", courseInfo.isLive)
        syllabusFragment.arguments = bundle
        arrayList.add(syllabusFragment)
        val webResource = WebResourceFragment()
        val bundleWebResource = Bundle()
        // The second page shows courseOutlineHtml. The third page, with summaryHtml, is added only
        // for non-experience courses, so experience courses get two pages.
        bundleWebResource.putString("webResource", courseInfo.courseOutlineHtml)
        webResource.arguments = bundleWebResource
        arrayList.add(webResource)
        if (!isExperience) {//正式课
            val webView = WebViewFragment()
            val bundleWebView = Bundle()
            bundleWebView.putString("webResource", courseInfo.summaryHtml)
            webView.arguments = bundleWebView
            arrayList.add(webView)
        }

        return arrayList
    }
}
