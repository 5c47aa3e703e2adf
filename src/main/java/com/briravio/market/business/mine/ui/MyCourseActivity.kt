/*
 * Shows the user's courses as a paged list loaded from RepositoryManger.service.getUserCourseList,
 * with pull to refresh and load more on the refresh layout. Every load goes through getDataList,
 * which shares pageNum, loadedPageNum and dataList. The adapter reads that same list. Refresh
 * resets the page counter, and each reply either replaces the list (page 1) or appends to it. The
 * status manager switches between the loading, empty, error and list views. Tapping a row opens
 * the course detail screen for that course.
 */
package com.briravio.market.business.mine.ui

import android.view.View

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.adapter.MyCourseAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.UserCourse
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMyCourseBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.R
import com.briravio.market.wigth.LinearItemDecoration

/**
 * Describe 我的课程
 */
class MyCourseActivity : BaseBindingActivity<ActivityMyCourseBinding>() {

    private var pageNum = 0
    /**
     * The last page number whose reply was applied to dataList, used to restore pageNum after a
     * failed refresh.
     */
    private var loadedPageNum = 0
    /**
     * The adapter is built on this same list, so changes here show only after one of the notify
     * calls below.
     */
    private val dataList = arrayListOf<UserCourse>()
    private val adapter by lazy { MyCourseAdapter(dataList) }

    override fun init() {

        binding.titleBar.apply {
            tvBarTitle.text = "我的课程"
            ivBack.setOnClickListen { finish() }
        }

        binding.rvContent.apply {
            adapter = this@MyCourseActivity.adapter.apply {
                // The callback gets the row position, which indexes dataList directly.
                itemClickListener = {
                    startActivity(
                        newIndexIntent(this@MyCourseActivity, CourseDetailActivity::class.java)
                            .putExtra("courseId", dataList[it].courseId)
                    )
                }
            }
            addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f), false))
        }
        binding.refreshLayout.let {
            it.setOnRefreshListener {
                // Resetting to 0 makes the next request ask for page 1, and a page-1 reply clears
                // the old rows.
                pageNum = 0
                getDataList()
            }
            it.setOnLoadMoreListener {
                getDataList()
            }
        }

        initViewStatusManage(
            binding.rvContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    // Retry keeps the current pageNum, which the failure branch has already
                    // stepped back.
                    view.getErrorBinding().tvRetry.setOnClickListen {
                        getDataList()
                    }
                }
            },
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    view.getEmptyBinding().let {
                        it.ivStatueImage.setImageResource(R.mipmap.ic_ep_course)
                        it.tvStatueContent.text = "暂无课程～"
                        it.tvBtn.visibility = View.GONE
                        it.tvBtn.text = "去课程看看"
                        it.tvBtn.setOnClickListen {
                            startActivity(
                                newIndexIntent(this@MyCourseActivity, MainActivity::class.java)
                                    .putExtra("selectIndex", 1)
                            )
                        }
                    }
                }
            }
        )

        // Posting runs the first load after init returns, once the list view and status manager
        // are set up.
        binding.rvContent.post {
            getDataList()
        }
    }

    private fun getDataList() {
        // The full-screen loading view appears only when nothing is shown, so refresh and load
        // more keep the current rows visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        requestServer(
            {
                // The page number is advanced before the request, so the first call asks for page
                // 1; the failure branch steps it back so a retry asks for the same page again;
                // after a failed refresh with rows shown, load-more goes on after the loaded pages.
                pageNum++
                RepositoryManger.service.getUserCourseList(pageNum)
            },
            {
                // Read before addAll, because the adapter shares dataList. With 10 rows and a
                // 10-row page 2, this gives notifyItemRangeInserted(10, 10).
                val itemCount = adapter.itemCount
                if (pageNum == 1) {
                    dataList.clear()
                }
                loadedPageNum = pageNum
                dataList.addAll(it.result)
                if (dataList.size <= 0) {
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRangeInserted(itemCount, it.result.size)
                    }
                    showDefaultView()
                }
                // Once the server reports the last page, load more stops firing until a refresh.
                binding.refreshLayout.setNoMoreData(it.isLastPage())
            },
            {
                showMsg(it)
                pageNum--
                if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
                // With rows already shown, a failure only shows the message and keeps the list.
                if (dataList.size <= 0) {
                    showErrorView()
                }
            },
            {
                // Both indicators are closed here, whichever gesture started the request.
                binding.refreshLayout.let {
                    it.finishLoadMore()
                    it.finishRefresh()
                }
            }
        )
    }

}
