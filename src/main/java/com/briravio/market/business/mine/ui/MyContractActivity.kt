/*
 * Shows the user's contracts as a paged list. Pull-to-refresh goes back to page one and load-more
 * appends the next page. Every load goes through getContractList: it merges each page into
 * dataList, which the adapter reads directly, and switches the screen between loading, empty,
 * error and content views. Tapping a row opens the detail screen with that row's orderNo.
 */
package com.briravio.market.business.mine.ui

import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.MyContractAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.MyContract
import com.briravio.market.databinding.ActivityMyContractBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

/**
 * description 我的协议
 */
class MyContractActivity : BaseBindingActivity<ActivityMyContractBinding>() {
    private var pageNum = 0
    /**
     * Last page number that loaded successfully; used to restore pageNum after a failed refresh.
     */
    private var loadedPageNum = 0
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll, never
     * reassigned.
     */
    var dataList = arrayListOf<MyContract>()

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.setText("课程服务协议")
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        initViewStatusManage(binding.rvContent, object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().tvRetry.setOnClickListen { getContractList() }
            }
        }, object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_ep_contract)
                    tvStatueContent.setText("暂无协议～")
                }
            }
        })
        // Posting runs the first load after init returns, once the status views are set up.
        binding.rvContent.post { getContractList() }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the pre-increment request page 1, and a successful page 1
            // replaces the old rows.
            pageNum = 0
            getContractList()
        }
        binding.refreshLayout.setOnLoadMoreListener { getContractList() }
    }

    fun getContractList() {
        if (dataList.size <= 0) {
            showLoadingView()
        }
        // The page number is incremented before the request, so from the initial 0 the first call
        // asks for page 1. A failed call decrements it again so a retry asks for the same page;
        // after a failed refresh with rows shown, load-more goes on after the loaded pages.
        requestServer({ RepositoryManger.service.getContractList(++pageNum) }, {
            // Read before addAll so the inserted range starts at the old end; with 10 rows and 10
            // new ones this notifies the range starting at 10 for 10 items.
            val preSize = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            loadedPageNum = pageNum
            dataList.addAll(it.result)
            if (dataList.size == 0) {
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(preSize, it.result.size)
                }
                showDefaultView()
            }
            binding.refreshLayout.setNoMoreData(it.isLastPage)
        }, {
            showMsg(it)
            pageNum--
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            // The error view replaces only an empty list; with rows showing, just the message
            // appears.
            if (dataList.size <= 0) {
                showErrorView()
            }
        }, {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    private val adapter by lazy {
        MyContractAdapter(dataList).apply {
            setItemClickListener {
                startActivity(newIndexIntent(MyContractDetailActivity::class.java).putExtra("orderNo", dataList[it].orderNo))
            }
        }
    }
}
