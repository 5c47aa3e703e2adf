/*
 * Loads the user's courses into a paged list with pull-to-refresh and load-more, and switches
 * between the list, empty, error and go-to-login views. lazyData wires the buttons, status views
 * and refresh listeners, then loads page one once the list is laid out, and onResume reloads from
 * page one. Each getDataList call runs one requestServer request, whose success, failure and final
 * callbacks share pageNum, dataList, ifLogin and firstJoin. A logout event clears the list.
 */
package com.briravio.market.business.classify.framgent

import android.os.Build
import android.os.Handler
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.NetworkUtils
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.business.classify.ui.ExperienceCourseListActivity
import com.briravio.market.business.classify.ui.FormalCourseActivity
import com.briravio.market.business.login.LoginActivity
import com.briravio.market.business.mine.adapter.MyCourseAdapter
import com.briravio.market.business.mine.ui.MyCourseActivity
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.UserCourse
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentCourseBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.isUserLogin
import com.briravio.market.wigth.CourseDialog
import com.briravio.market.wigth.LinearItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseFragment : BaseBindingFragment<FragmentCourseBinding>() {

    /**
     * Reset to false before each request and set true only by the success callback, or by the
     * failure callback when no rows are shown; the final callback shows the login panel and clears
     * the list while it is still false.
     */
    private var ifLogin: Boolean = false

    /**
     * Last page requested; it is incremented before the call, so 0 makes the next request fetch
     * page 1.
     */
    private var pageNum = 0
    private val dataList = ArrayList<UserCourse>()

    /**
     * The adapter reads dataList directly, so every change to dataList must be followed by a
     * notify call; a tap opens the detail screen with that row's courseId.
     */
    private val adapter by lazy {
        MyCourseAdapter(dataList, true).apply {
            itemClickListener = {
                startActivity(newIndexIntent(CourseDetailActivity::class.java).putExtra("courseId", dataList[it].courseId))
            }
        }
    }

    override fun init() {
    }

    /**
     * Empty until a callback has run; the final callback shows the course dialog only once it is
     * non-empty.
     */
    private var firstJoin = ""

    override fun lazyData() {
        registerEventBus()
        // Push the title below the status bar
        if (Build.VERSION.SDK_INT >= 19) {
            // Adds the status bar height to the title's top padding on API 19 and above.
            binding.tvTitle.setPadding(
                binding.tvTitle.paddingLeft,
                binding.tvTitle.paddingTop + ScreenUtil.getStatusBarHeight(),
                binding.tvTitle.paddingRight,
                binding.tvTitle.paddingBottom
            )
        }
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f), false))
        binding.ivLeft.setOnClickListen {
            startActivity(newIndexIntent(ExperienceCourseListActivity::class.java))
        }
        binding.ivRight.setOnClickListen {
            startActivity(newIndexIntent(FormalCourseActivity::class.java))
        }
        //        我的订阅
        binding.tvTitle2.setOnClickListen {
            context!!.checkLoginClick {
                startActivity(newIndexIntent(MyCourseActivity::class.java))
            }
        }

        binding.tvGoLogin.setOnClickListen {
            startActivity(newIndexIntent(LoginActivity::class.java))
        }
        binding.relExperience.setOnClickListen {

        }
        // Retry keeps pageNum, which the failure callback already rolled back, so it repeats the
        // page that failed.
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                getErrorBinding(view).tvRetry.setOnClickListen { getDataList() }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                getEmptyBinding(view).apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_ep_course)
                    tvStatueContent.text = "暂无课程～"
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the request fetch page 1, and the success callback then clears
            // the old rows.
            pageNum = 0
            getDataList()
        }
        binding.refreshLayout.setOnLoadMoreListener { getDataList() }
        // Posting defers the first load until the RecyclerView is laid out.
        binding.rvContent.post { getDataList() }

    }

    private fun getDataList() {

        ifLogin = false
        // The loading view only replaces an empty list, so refresh and load-more keep the current
        // rows visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        requestServer({ RepositoryManger.service.getUserCourseList(++pageNum) }, {
            // Size taken before appending: with 10 rows and a page of 10, rows 10 to 19 are
            // reported as inserted.
            val curSize = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            ifLogin = true
            binding.relGoLogin.visibility = View.GONE
            dataList.addAll(it.result)
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(curSize, it.result.size)
                }
                showDefaultView()
            }
            binding.refreshLayout.setNoMoreData(it.isLastPage())
            firstJoin = "1"
        }, {
            binding.relGoLogin.visibility = View.GONE
            showMsg(it)
            // Rolls back the pre-increment: if page 3 fails, pageNum returns to 2 and the next
            // load-more asks for page 3 again.
            pageNum--
            if (dataList.size <= 0) {
                ifLogin = true
                showErrorView()
            }
            firstJoin = "1"
        }, {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // With no network, the error view is shown in place of the view the earlier callbacks
            // chose.
            if (!NetworkUtils.isNetworkAvailable(activity!!)) {
                showErrorView()
            } else {
                if (!ifLogin) {
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    binding.relGoLogin.visibility = View.VISIBLE
                    binding.relExperience.visibility = View.GONE
                } else {
                    binding.relGoLogin.visibility = View.GONE
                    if (dataList.size <= 0) {
                        binding.relExperience.visibility = View.GONE
                        // The dialog needs a logged-in user and an empty result, and it opens 300
                        // ms later only if the fragment still has an activity.
                        if (isUserLogin() && firstJoin.isNotEmpty()) {
                            Handler().postDelayed({
                                var dialog = activity?.let { CourseDialog(it) }
                                dialog?.show()
                            }, 300)
                        }
                    } else {
                        binding.relExperience.visibility = View.GONE
                    }
                }
            }
            firstJoin = "1"
        })
    }

    /**
     * On logout, delivered on the main thread, rows are cleared and the empty view is shown;
     * pageNum is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.OUT_LOGIN -> {
                dataList.clear()
                adapter.notifyDataSetChanged()
                showEmptyView()
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // 每次重启，刷新数据
        pageNum = 0
        getDataList()
    }

}
