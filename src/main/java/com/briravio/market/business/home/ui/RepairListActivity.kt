/*
 * Shows a paged list of offline repair entries, and tapping an entry opens WebActivity with that
 * entry's HTML. Pull-to-refresh sets pageNum to 0 and load-more leaves it as is; both then call
 * getDataList. That method increments pageNum before sending the request, so pages are numbered
 * from 1. A result for page 1 replaces dataList, while later pages are appended to it.
 * loadedPageNum keeps the last page that loaded successfully, so a failed request can roll pageNum
 * back. The first load and the error view's retry button also go through getDataList.
 */
package com.briravio.market.business.home.ui

import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ViewStatusManger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.HomeRepairAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OffLineRepair
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityRepairListBinding
import com.briravio.market.databinding.LayoutErrorViewBinding
import com.briravio.market.web.WebActivity

class RepairListActivity : BaseBindingActivity<ActivityRepairListBinding>() {

    //显示的数据
    val dataList = arrayListOf<OffLineRepair>()

    //当前页
    private var pageNum = 0
    /**
     * Page number of the last successful response, used to restore pageNum after a failed refresh
     * while rows are still shown.
     */
    private var loadedPageNum = 0

    /**
     * The adapter wraps dataList itself, so changes made in getDataList show up after the notify
     * calls. The click index is used to read dataList, giving the campus name as the title and
     * introduceDetailHtml as the content.
     */
    private val adapter: HomeRepairAdapter by lazy {
        HomeRepairAdapter(dataList).apply {
            itemClickListener = {
                startActivity(
                    newIndexIntent(
                        this@RepairListActivity,
                        WebActivity::class.java
                    )
                        .putExtra("title", dataList[it].offlineCampusName)
                        .putExtra("isHtml", true)
                        .putExtra("loadUrl", dataList[it].introduceDetailHtml)
                )
            }
        }
    }

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar.tvBarTitle.text = "线下实修"
        binding.rvContent.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 0 makes the next ++pageNum ask for page 1, and a successful result
                // for that page clears the list.
                pageNum = 0
                getDataList()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getDataList()
            }
        })
        initViewStatusManage(binding.rvContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    LayoutErrorViewBinding.bind(view).tvRetry.setOnClickListen {
                        getDataList()
                    }
                }

            })
        // Posting queues the first load on the UI thread, so it runs after init has finished.
        binding.rvContent.post(object : Runnable {
            override fun run() {
                getDataList()
            }
        })
    }

    fun getDataList() {
        // The full-screen loading view is shown only while no rows are displayed.
        if (dataList.size <= 0) showLoadingView()
        requestServer(this, {
            // pageNum is increased before the result arrives, for example from 2 to 3 when loading
            // more.
            RepositoryManger.service.getOffLineRepairListAll(++pageNum)
        }, {
            showDefaultView()
            // The row count is read before the new page is added. With 10 rows shown and page 2
            // returning 10 rows, notifyItemRangeInserted(10, 10) is called.
            val index = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            loadedPageNum = pageNum
            dataList.addAll(it.result)
            if (pageNum == 1) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRangeInserted(index, it.result.size)
            }
            // Once the last page has loaded, further load-more requests are turned off.
            binding.refreshLayout.setNoMoreData(it.isLastPage())
        }, {
            showMsg(this@RepairListActivity, it)
            // Rolling back lets retry or load-more request the same page again; after a failed
            // refresh with rows shown, load-more goes on after the loaded pages.
            --pageNum
            // For example, a failed refresh drops pageNum from 1 to 0. If three loaded pages are
            // still shown, pageNum goes back to 3, so the next load-more asks for page 4.
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            // When rows are still shown, the failure only shows a message and leaves the list in
            // place.
            if (dataList.size <= 0) showErrorView()
        }, {
            // Both indicators are ended, whether this request came from a refresh or a load-more.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }
}
