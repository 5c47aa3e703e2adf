/*
 * Shows paged shop search results for a query that comes in through the intent and can be retyped
 * in the search box. Each request goes through getSearchData, which raises pageNum before asking
 * the server. The first page replaces dataList and later pages are appended, with the adapter
 * notified to match. Pulling down to refresh is turned off, so only load-more, the retry button
 * and pressing Enter send new requests.
 */
package com.briravio.market.business.order.ui

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.MarketListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ShopItem
import com.briravio.market.databinding.ActivitySearchResultBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultActivity : BaseBindingActivity<ActivitySearchResultBinding>() {
    /**
     * Holds the last page asked for; 0 means the next request fetches page 1.
     */
    private var pageNum = 0
    /**
     * Shared with the adapter, so item clicks read spuId from the same positions that are shown.
     */
    private val dataList = arrayListOf<ShopItem>()
    private val adapter by lazy { MarketListAdapter(dataList) }
    private var searchData = ""

    override fun init() {
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(SpaceItemDecoration(2, ScreenUtil.dip2px(10f), true))
        adapter.setItemClickListener {
            startActivity(
                newIndexIntent(this, ShopDetailActivity::class.java)
                    .putExtra("spuId", dataList[it].spuId)
            )
        }

        binding.tvCancel.setOnClickListen {
            onBackPressed()
        }

        searchData = intent.getStringExtra("searchData")
        binding.etSearch.setText(searchData)
        binding.etSearch.setSelection(searchData.length)
        binding.etSearch.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
                // A new query starts over at page 1, so pageNum is reset before the request.
                searchData = binding.etSearch.text.toString()
                if (searchData.isEmpty()) {
                    showMsg("请输入你想搜索的内容")
                } else {
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding.etSearch.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    // Saves the query as a search tag off the main thread, without waiting for the
                    // search request.
                    launch(Dispatchers.IO) {
                        RepositoryManger.shareManger.addSearchTag(searchData)
                    }
                    pageNum = 0
                    getSearchData(searchData)
                }
            }
            // Returning false lets the key event go on to the text field's normal handling.
            false
        }
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().tvRetry.setOnClickListen {
                    // Retries with the current pageNum, which the failure callback has already
                    // lowered, so the failed page is asked for again.
                    getSearchData(searchData)
                }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().let {
                    it.ivStatueImage.setImageResource(R.mipmap.ic_ep_search)
                    it.tvStatueContent.text = "暂无搜索～"
                }
            }
        })

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getSearchData(searchData)
            }
        })
        // Queued on the list view, so the first request runs only after init has finished.
        binding.rvContent.post {
            getSearchData(searchData)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Result code 18 goes back to the activity that started this screen.
        setResult(18)
        finish()
    }

    private fun getSearchData(value: String) {
        requestServer(
            {
                // The pre-increment means the page number is updated before the call; for example,
                // pageNum 0 asks for page 1.
                RepositoryManger.service.searchShop(++pageNum, value)
            },
            {
                // Taken before any clear, so appended rows are inserted after the old ones: with
                // 20 items and 10 new ones, the call becomes notifyItemRangeInserted(20, 10).
                val sizePosition = adapter.itemCount
                if (pageNum == 1) {
                    dataList.clear()
                }
                dataList.addAll(it.result)
                // 判断 是否展示空页面
                if (dataList.size <= 0) {
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRangeInserted(sizePosition, it.result.size)
                    }
                    showDefaultView()
                }
                //设置 是否全部加载完成
                binding.refreshLayout.setNoMoreData(it.isLastPage)
            }, {
                // Undoes the increment, so the next attempt asks for the same page again.
                pageNum--
                showMsg(it)
                if (dataList.size <= 0) {
                    // The error view replaces the list only when nothing is loaded; otherwise the
                    // loaded items stay and only the message appears.
                    showErrorView()
                }
            }, {
                // Stops the load-more and refresh indicators that this request may have started.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        )
    }

    override fun getPageName(): String {
        return "搜索结果返回"
    }
}
