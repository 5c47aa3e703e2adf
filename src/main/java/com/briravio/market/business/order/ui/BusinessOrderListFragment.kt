/*
 * Shows the merchant orders for one status as a paged list with pull-to-refresh. lazyData binds
 * the adapter to the shared dataList and sends refresh, load-more, the error view's retry and a
 * first posted load all into getOrderList. getOrderList requests pages of eight and keeps pageNum
 * as the last page asked for, then shows the list, empty or error view to fit the result.
 */
package com.briravio.market.business.order.ui

import android.util.Log
import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.order.adapter.BusinessOrderListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentBusinessOrderListBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

class BusinessOrderListFragment : BaseBindingFragment<FragmentBusinessOrderListBinding>() {
    /**
     * Sent with every request; a missing "status" argument becomes the string "null" because
     * toString is called on null.
     */
    private var status = ""
    private val dataList = ArrayList<OrderDetail>()
    /**
     * Zero means no page is loaded yet, so the next request asks for page one.
     */
    private var pageNum = 0
    private val adapter: BusinessOrderListAdapter by lazy {
        BusinessOrderListAdapter(dataList)
    }

    override fun init() {

    }

    override fun lazyData() {
        status = arguments?.getString("status").toString()
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))

        binding.refreshLayout.setOnRefreshListener {
            // Reset so the next request pre-increments to the first page
            pageNum = 0
            getOrderList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            getOrderList()
        }

        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                val errorBinding = view.getErrorBinding()
                errorBinding.tvRetry.setOnClickListen {
                    getOrderList()
                }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                val emptyViewBinding = view.getEmptyBinding()
                emptyViewBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                emptyViewBinding.tvStatueContent.text = "暂无记录～"
            }
        })

        // Posting puts the first request off to a later pass of the main thread's message queue.
        binding.rvContent.post {
            getOrderList()
        }
    }

    fun getOrderList() {
        // Only an empty list gets the full-screen loading view, so a refresh or load-more keeps
        // the rows in view.
        if (dataList.size <= 0) {
            showLoadingView()
        }

        requestServer({
            // The page number is advanced before the request; the failure branch steps it back so
            // a retry asks for the same page, and a failed refresh back to the pages still shown.
            RepositoryManger.service.getMerchantOrderList("8", ++pageNum, status)
        }, {orderList ->
            val oldSize = adapter.itemCount
            // Page one replaces the whole list, which is how a refresh drops old rows; oldSize is
            // read before the clear.
            if (pageNum == 1) {

                dataList.clear()
            }
            Log.e("电风扇等方式gfgfg个", orderList.toString())
            dataList.addAll(orderList.records)

            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    // New rows go in right after the old ones: 16 rows plus 8 new take positions
                    // 16 to 23.
                    adapter.notifyItemRangeInserted(oldSize, orderList.records.size)
                }

                showDefaultView()
            }

            // Load-more stops once the rows held reach the server's total, for example 8 rows of a
            // total of 8.
            if (dataList.size >= orderList.total.toInt()) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }
        }, {
            pageNum--
            if (pageNum == 0) pageNum = (dataList.size + 7) / 8
            showMsg(it)
            if (dataList.size <= 0) {
                showErrorView()
            }
        }, {
            // Runs after either branch, so both spinners stop whether the request worked or
            // failed.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

}
