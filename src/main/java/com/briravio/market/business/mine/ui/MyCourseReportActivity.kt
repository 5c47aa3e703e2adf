/*
 * Shows a paged list of the user's lesson reports in a pull-to-refresh list and opens a tapped
 * report as a web page. init sets up the title bar, adapter and empty and error views, then
 * requests the first page; the refresh and load-more listeners call the same request method. That
 * method shares pageNum, loadedPageNum and dataList, and the adapter reads dataList directly, so
 * every change to the list is followed by a notify call.
 */
package com.briravio.market.business.mine.ui

import android.content.Intent
import android.view.View

import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.MyCourseReportAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ReportData
import com.briravio.market.databinding.ActivityMycourseReportBinding
import com.briravio.market.web.WebH5Activity
import com.briravio.market.wigth.LinearItemDecoration

/**
 * 类说明：我的评测报告
 */
class MyCourseReportActivity : BaseBindingActivity<ActivityMycourseReportBinding>() {
    /**
     * Page number of the latest request; refresh resets it to 0 so the next request asks for page
     * 1.
     */
    private var pageNum = 0
    /**
     * Last page that loaded successfully, used to restore pageNum after a failed refresh.
     */
    private var loadedPageNum = 0
    /**
     * The adapter is built on this same list, so in-place changes appear once the adapter is
     * notified.
     */
    var dataList = arrayListOf<ReportData>()
    override fun init() {
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "课堂报告"
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        initViewStatusManage(binding.rvContent, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_ep_report)
                    tvStatueContent.text = "报告还没有生成哟～"
                }
            }
        }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().tvRetry.setOnClickListen {
                    getEvaluationReportList()
                }
            }
        })
        // Posting defers the first request until after init has returned.
        binding.rvContent.post {
            getEvaluationReportList()
        }
    }

    override fun initListener() {
        //设置刷新监听
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getEvaluationReportList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getEvaluationReportList()
        }
    }


    fun getEvaluationReportList() {
        // The loading view only covers an empty list, so refresh and load-more keep the existing
        // rows visible.
        if (dataList.size <= 0) showLoadingView()
        // pageNum starts at 0 and is pre-incremented here, so the first request and every refresh
        // ask for page 1. A failed request decrements it again so a retry asks for the same page;
        // after a failed refresh with rows shown, load-more goes on after the loaded pages.
        requestServer({ RepositoryManger.service.getEvaluationReportList(++pageNum) }, { page ->
            val lastDataSize = adapter.itemCount
            // Page 1 replaces the list, so a refresh does not duplicate rows.
            if (pageNum == 1) dataList.clear()
            loadedPageNum = pageNum
            dataList.addAll(page.result)
            if (dataList.size == 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            }
            else {
                if (pageNum == 1)
                    adapter.notifyDataSetChanged()
                else adapter.notifyItemRangeInserted(
                    lastDataSize,
                    page.result.size
                )
                showDefaultView()
            }
            // The page's last-page flag stops further load-more.
            binding.refreshLayout.setNoMoreData(page.isLastPage)
        }, {
            showMsg(it)
            pageNum--
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            if (dataList.size <= 0)
                showErrorView()
        }, {
            // Ends both the load-more and refresh indicators, whichever gesture started this
            // request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * Lazy, so the adapter is built on first use in init around dataList.
     */
    private val adapter by lazy {
        MyCourseReportAdapter(dataList).apply {
            setItemClickListener {
                // The tapped row's courseLessonId and the current userId go into the report page's
                // query string.
                val courseLessonId = dataList[it].courseLessonId
                val userId = RepositoryManger.shareManger.userId
                startActivity(Intent(this@MyCourseReportActivity, WebH5Activity::class.java).putExtra("isHtml", false).putExtra("isShare", true).putExtra(
                    "picUrl",
                    dataList[it].coverPath.addServerHead()
                ).putExtra("loadUrl", "https://reports.example/h5/#/testReport?courseLessonId=$courseLessonId&userId=$userId"))
            }
        }
    }
}
