/*
 * Shows a paged list of formal courses from the course-list service, filtered by a subject id
 * taken from the fragment's "type" argument. lazyData wires the adapter, pull-to-refresh,
 * load-more, a back-to-top button and the loading, error and empty views, then makes the first
 * request. getDateList is the single loading path: it sends the shared pageNum, and on success it
 * replaces or extends dataList, which the adapter reads directly. On failure it rolls pageNum
 * back, and loadedPageNum holds the page number of the last success.
 */
package com.briravio.market.business.classify.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.home.adapter.HomeCourseAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.FormalCourse
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentFormalCourseBinding
import com.briravio.market.databinding.LayoutErrorViewBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.R
import com.briravio.market.wigth.SpaceItemDecoration

class FormalCourseFragment : BaseBindingFragment<FragmentFormalCourseBinding>() {
    /**
     * The adapter holds this same list, so each change to it is followed by a notify call on the
     * adapter.
     */
    private val dataList = arrayListOf<FormalCourse>()
    private val adapter: HomeCourseAdapter by lazy {
        HomeCourseAdapter(dataList).apply {
            // it is the clicked position, used to look up the course id passed to
            // CourseDetailActivity.
            setItemClickListener {
                startActivity(
                    Intent(
                        context,
                        CourseDetailActivity::class.java
                    ).putExtra("courseId", dataList[it].courseId)
                )
            }
        }
    }
    /**
     * A value of -1 sends no subjectId, so the list is not filtered by subject.
     */
    private var type: Int = 0
    private var pageNum = 0
    /**
     * getDateList's failure callback restores pageNum from this value when a failed refresh drops
     * the counter to 0.
     */
    private var loadedPageNum = 0
    override fun init() {
    }

    override fun lazyData() {
        // Missing arguments give 0, which is still sent as a subjectId.
        type = arguments?.getInt("type") ?: 0
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(
            SpaceItemDecoration(
                2,
                ScreenUtil.dip2px(10f),
                true
            )
        )
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the next request page 1, and that page's success clears
            // dataList instead of appending to it.
            pageNum = 0
            getDateList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getDateList()
        }
        // The button hides while the list is dragged and shows once scrolling stops with the first
        // visible item past position 0. For example, stopping with item 5 on top shows it, and
        // stopping at item 0 hides it.
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val pos: Int = linearLayoutManager.findFirstVisibleItemPosition()
                when (newState) {
                    //滑动停止
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (pos == 0) {
                            binding.ivToTop.visibility = View.GONE
                        } else {
                            binding.ivToTop.visibility = View.VISIBLE
                        }
                    }
                    //拖动
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.ivToTop.visibility = View.GONE
                    }
                }
            }
        })
        binding.ivToTop.setOnClickListen {
            binding.rvContent.smoothScrollToPosition(0)
        }
        initViewStatusManage(binding.rvContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    // Retry calls getDateList again, so it requests the page that the failed call
                    // had asked for.
                    LayoutErrorViewBinding.bind(view).tvRetry.setOnClickListen { this@FormalCourseFragment.getDateList() }
                }
            },
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    view.getEmptyBinding().apply {
                        ivStatueImage.setImageResource(R.mipmap.ic_ep_course)
                        tvStatueContent.text = "暂无课程～"
                    }
                }
            })
        getDateList()
    }

    fun getDateList() {
        // The loading view covers the list only when it has no rows, so a refresh or load-more
        // over existing rows leaves them visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        val param = hashMapOf<String, Any>()
        // pageNum starts at 0 and is incremented before sending, so the first request asks for
        // page 1; the failure callback undoes this so a retry asks for the same page again; after
        // a failed refresh with rows shown, load-more goes on after the loaded pages.
        param["pageNum"] = ++pageNum
        if (type != -1) {
            param["subjectId"] = type
        }
        param["source"] = 2
        // With 3 pages loaded, a refresh sets pageNum 0→1. If it fails, pageNum drops to 0 and is
        // reset to 3, so the next load-more asks for page 4. The complete block stops both
        // indicators after either outcome.
        requestServer(
            this,
            function = {
                RepositoryManger.service.getCourseList(param)
            },
            success = {
                val count = adapter.itemCount
                if (pageNum == 1) {
                    dataList.clear()
                }
                loadedPageNum = pageNum
                dataList.addAll(it.result)
                if (dataList.size <= 0) {
                    // The adapter is notified first so rows cleared by a page-1 reply are removed
                    // before the empty view shows.
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRangeInserted(count, it.result.size)
                    }
                    showDefaultView()
                }
                binding.refreshLayout.setNoMoreData(it.isLastPage)
            },
            fail = {
                showMsg(it)
                --pageNum
                if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
                if (dataList.size <= 0) {
                    // The error view appears only when no rows exist; with rows shown, a failure
                    // only shows the message.
                    showErrorView()
                }
            },
            complete = {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        )
    }

}
