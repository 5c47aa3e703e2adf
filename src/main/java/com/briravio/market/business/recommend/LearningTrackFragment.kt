/*
 * Shows a user's study records as a paged list with pull-to-refresh and load-more, and tapping a
 * row opens the course detail screen for that row's courseId. lazyData wires up the adapter,
 * listeners and empty/error views, then loads the first page. getUserStudyList raises pageNum
 * before each request, and its callbacks then adjust pageNum, loadedPageNum, dataList and the
 * shown view. The adapter renders dataList itself, so every change to that list is followed by a
 * notify call.
 */
package com.briravio.market.business.recommend

import android.util.Log
import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.business.recommend.adapter.UserStudyAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.UserStudayContent
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentLearningTrackBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

/**
 * 学习轨迹
 */
class LearningTrackFragment :
    BaseBindingFragment<FragmentLearningTrackBinding>() {
    private var pageNum = 0
    /**
     * Last page number whose request succeeded; fail uses it to restore pageNum after a failed
     * refresh.
     */
    private var loadedPageNum = 0
    private var userId = 0
    private val dataList = arrayListOf<UserStudayContent>()
    private val adapter by lazy {
        UserStudyAdapter(dataList)
    }

    override fun lazyData() {
        // A value of -1 makes getUserStudyList send the stored user id instead.
        userId = arguments?.getInt("userId") ?: 0
        binding.rvContent.adapter = adapter
        adapter.setItemClickListener {
            startActivity(
                newIndexIntent(CourseDetailActivity::class.java)
                    .putExtra("courseId", dataList[it].courseId)
            )
        }
        binding.refreshLayout.setOnRefreshListener {
            // Reset to 0 so the pre-increment requests page 1, whose success clears the old rows.
            pageNum = 0
            getUserStudyList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getUserStudyList()
        }
        initViewStatusManage(binding.rvContent, emptyViewBuilder = object :
            ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_no_guiji)
                    tvStatueContent.text = "赶快来学习吧～"
                }

            }

        }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().tvRetry.setOnClickListen {
                    getUserStudyList()
                }
            }

        })
        // Spacing of 6dp, converted to pixels, between rows.
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(6F)))
        getUserStudyList()
    }

    /**
     * 获取学习记录
     */
    private fun getUserStudyList() {
        // The full-screen loading view appears only when no rows are shown; otherwise the refresh
        // layout's own indicator is visible.
        if (this.dataList.size <= 0) showLoadingView()
        val map = hashMapOf<String, Any>()
        // Pre-increment, so pageNum names the page being requested (2 after one loaded page); fail
        // rolls it back.
        map["pageNum"] = ++pageNum
        map["userId"] = userId
        Log.e("获取到的userid",userId.toString())
        if(userId==-1){
            map["userId"] = RepositoryManger.shareManger.getUserId()
        }
        requestServer(
            this,
            function = {
                RepositoryManger.service.getUserStudyList(map)
            }, success = {
                val count = adapter.itemCount
                if (pageNum == 1) dataList.clear()
                loadedPageNum = pageNum
                dataList.addAll(it.result)
                if (this.dataList.size <= 0) {
                    // Needed even when the list is empty, because page 1 may have cleared rows
                    // that were shown before.
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        // count was read before addAll, so with 10 rows shown and 10 new rows the
                        // inserted range is positions 10 to 19.
                        adapter.notifyItemRangeInserted(count, it.result.size)
                    }
                    showDefaultView()
                }
                binding.refreshLayout.setNoMoreData(it.isLastPage)
            }, fail = {
                // After a failed refresh with rows shown, load-more goes on after the loaded
                // pages.
                pageNum--
                if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
                showMsg(it)
                if (this.dataList.size <= 0) showErrorView()
            }, complete = {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        )
    }

    /**
     * Empty because all setup happens in lazyData.
     */
    override fun init() {
    }



}
