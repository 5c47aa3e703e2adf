/*
 * Shows a paged grid of shop items fetched from the server for the category passed in the "type"
 * argument, with pull-to-refresh, load-more, empty and error views, and a back-to-top button.
 * lazyData wires all listeners and then calls getShopList for the first page. Each call to
 * getShopList requests the next page. Its callbacks then fill dataList, which the adapter reads
 * directly, and switch the status view. pageNum is the page being asked for, and loadedPageNum is
 * the last page that arrived, so a failure can roll back.
 */
package com.briravio.market.business.order.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.order.adapter.MarketListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.ShopItem
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentMarketListBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.SpaceItemDecoration

class MarketListFragment : BaseBindingFragment<FragmentMarketListBinding>() {

    /**
     * A value of -1 sends no categoryId, so the list is unfiltered; a missing argument gives 0.
     */
    private var type = 0
    private var pageNum = 0
    private var loadedPageNum = 0

    private val dataList = arrayListOf<ShopItem>()
    /**
     * The adapter holds this same dataList instance, so every change to the list must be followed
     * by a notify call.
     */
    private val adapter by lazy{ MarketListAdapter(dataList)}

    override fun init() {
    }

    override fun lazyData() {
        type = arguments?.getInt("type") ?: 0
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(
            SpaceItemDecoration(
                2,
                ScreenUtil.dip2px(10f),
                true
            )
        )
        adapter.setItemClickListener {
            // The clicked position indexes dataList directly, because the adapter shows that list
            // one-to-one.
            startActivity(newIndexIntent(ShopDetailActivity::class.java).putExtra("spuId",dataList[it].spuId))
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the pre-increment in getShopList request page 1, whose success
            // clears the old rows.
            pageNum = 0
            getShopList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getShopList()
        }
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder{
            override fun errorView(view: View) {
                getErrorBinding(view).apply {
                    tvRetry.setOnClickListen {
                        getShopList()
                    }
                }
            }

        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder{
            override fun emptyView(view: View) {
                getEmptyBinding(view).apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_ep_goods)
                    tvStatueContent.text = "暂无商品～"
                }
            }
        })
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The cast throws unless the RecyclerView was given a GridLayoutManager outside
                // this class.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val topVisibility = layoutManager.findFirstVisibleItemPosition()

                // The button appears only after scrolling stops away from the first item and hides
                // while dragging; the settling state leaves it unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (topVisibility == 0) {
                        binding.ivToTop.visibility = View.GONE
                    } else {
                        binding.ivToTop.visibility = View.VISIBLE
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.ivToTop.visibility = View.GONE
                }
            }
        })

        binding.ivToTop.setOnClickListen {
            binding.rvContent.smoothScrollToPosition(0)
        }
        getShopList()
    }
    fun getShopList(){
        // The loading view replaces the list only when it is empty, so refresh and load-more keep
        // the current rows on screen.
        if(dataList.size<=0){
            showLoadingView()
        }
        var map = hashMapOf<String,Any>()
        // Incremented before the request, so a refresh (which resets to 0) asks for page 1; a
        // failed request steps it back so the retry asks for the same page again; after a failed
        // refresh with rows shown, load-more goes on after the loaded pages.
        map["pageNum"] = ++pageNum
        map["source"] = 1

        if(type!=-1){
            map["categoryId"] = type
        }

        requestServer(this,{
            RepositoryManger.service.getShopList(map)
        },success = {
            val before = adapter.itemCount
            if(pageNum==1) dataList.clear()
            loadedPageNum = pageNum

            dataList.addAll(it.result)
            if(dataList.size<=0){
                // Page 1 may have cleared rows that were shown before, so the adapter is told
                // before the empty view appears.
                adapter.notifyDataSetChanged()
                showEmptyView()
            }else{
                if(pageNum==1){
                    adapter.notifyDataSetChanged()
                }else{
                    // before is read before any clearing; with 20 rows shown and page 2 returning
                    // 20, rows 20 to 39 are inserted.
                    adapter.notifyItemRangeInserted(before,it.result.size)

                }
                showDefaultView()
            }
            binding.refreshLayout.setNoMoreData(it.isLastPage)
        },fail = {
            pageNum--
            if(pageNum==0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            showMsg(it)
            if(dataList.size<=0){
                // With rows already shown, a failure only shows a message, and the list stays
                // visible.
                showErrorView()
            }
        },complete = {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }
}
