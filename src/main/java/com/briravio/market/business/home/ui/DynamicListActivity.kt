/*
 * Shows a paged list of NewTrends items with pull-to-refresh and load-more, opening an item's HTML
 * content in WebActivity when tapped. The field pageNum is shared by every request: each call
 * pre-increments it, page 1 replaces the list and later pages append to it. The base class's
 * status views switch between loading, empty, error and content according to whether dataList
 * holds anything.
 */
package com.briravio.market.business.home.ui

import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.NewDynamicAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.NewTrends
import com.briravio.market.databinding.ActivityDynamicListBinding
import com.briravio.market.databinding.LayoutErrorViewBinding
import com.briravio.market.web.WebActivity

class DynamicListActivity : BaseBindingActivity<ActivityDynamicListBinding>() {
    private var pageNum = 0
    private val dataList = arrayListOf<NewTrends>()
    private val adapter:NewDynamicAdapter by lazy { NewDynamicAdapter(dataList) }

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar.tvBarTitle.text = "最新动态"
        binding.rvContent.adapter = adapter
        // The click index is used directly as a position in dataList, and the item's HTML body is
        // passed under "loadUrl" with "isHtml" set.
        adapter.setItemClickListener {
            startActivity(
                newIndexIntent(WebActivity::class.java)
                    .putExtra("title", dataList[it].newTitle)
                    .putExtra("isHtml", true)
                    .putExtra("loadUrl", dataList[it].newContentHtml)
            )
        }

        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the request's ++pageNum ask for page 1, whose success clears
            // the old items.
            pageNum = 0
            getNewList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getNewList()
        }

        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                val binding = LayoutErrorViewBinding.bind(view)
                binding.tvRetry.setOnClickListen {
                   getNewList()
                }
            }
        })
        // Posting defers the first request until after init has returned.
        binding.rvContent.post {
            getNewList()
        }
    }


    fun getNewList() {
        // The full-screen loading view appears only when nothing is shown, so a refresh or
        // load-more keeps the current list visible.
        if (dataList.size <= 0){
            showLoadingView()
        }
        requestServer(
            context = this,
            function = {
                RepositoryManger.service.getNewList(++pageNum)
            },
            success = {
                val startIndex = adapter.itemCount

                if (pageNum == 1){
                    // Clearing happens before addAll, so a refresh replaces the list instead of
                    // duplicating it.
                    dataList.clear()
                }
                dataList.addAll(it.result)

                if (dataList.size == 0){
                    // A full notify is needed because the clear may have removed rows.
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {

                    if (pageNum == 1){
                        adapter.notifyDataSetChanged()
                    } else {
                        // New rows start at the old item count, e.g. 16 shown plus 16 fetched
                        // inserts positions 16 to 31.
                        adapter.notifyItemRangeInserted(startIndex,it.result.size)
                    }

                    showDefaultView()
                }
                binding.refreshLayout.setNoMoreData(it.isLastPage)
            },
            fail = {
                showMsg(this,it)
                // the failed page was not loaded, so step back to retry it; a failed refresh
                // steps back to the pages still shown
                pageNum--
                if (pageNum == 0) pageNum = (dataList.size + 15) / 16
                if (dataList.size <= 0){
                    // With items still shown, a failure only shows the message. When a refresh
                    // fails with 20 items shown, pageNum becomes (20+15)/16 = 2.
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
