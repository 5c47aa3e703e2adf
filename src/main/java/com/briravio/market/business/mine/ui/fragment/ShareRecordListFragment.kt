/*
 * Shows a paged list of share records, filtered by a status string, with pull-to-refresh,
 * load-more and empty, error and loading states. The fragment owns `dataList`, and the adapter
 * reads it directly, so every change to that list is followed by an adapter notify call. Refresh,
 * load-more and retry all go through `getShareRecordList`, and `pageNum` decides which page it
 * asks for. A first page replaces the list, and later pages are appended.
 */
package com.briravio.market.business.mine.ui.fragment

import android.util.Log
import android.view.View
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.order.adapter.ShareRecordAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.databinding.FragmentShareRecordBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

class ShareRecordListFragment : BaseBindingFragment<FragmentShareRecordBinding>() {
    private var pageNum= 0
    private val dataList = arrayListOf<OrderDetail>()
    /**
     * Sent as the status filter on each request; a missing argument becomes the text "null".
     */
    private var status=""
    private val adapter by lazy {
        ShareRecordAdapter(dataList)
    }

    override fun init() {

    }

    override fun lazyData() {
        status=arguments?.getString("status").toString()
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(
            LinearItemDecoration(
                ScreenUtil.dip2px( 10F)
            )
        )
        binding.refreshLayout.setOnRefreshListener{
            // Resetting to 0 makes the next request ask for page 1, and a successful page 1 clears
            // the old rows.
            pageNum=0
            getShareRecordList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getShareRecordList()
        }

        val emptyBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                val emptyBinding = getEmptyBinding(view)
                emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                emptyBinding.tvStatueContent.text = "暂无记录～"
            }
        }
        val errorBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                val errorBinding = getErrorBinding(view)
                errorBinding.tvRetry.setOnClickListen {
                    getShareRecordList()
                }
            }
        }

        initViewStatusManage(binding.rvContent,errorViewBuilder=errorBuilder, emptyViewBuilder=emptyBuilder)
        // The first fetch is queued to run on the UI thread after the current setup, including the
        // status manager.
        binding.rvContent.post {
            getShareRecordList()
        }

    }
     fun getShareRecordList() {
         // The full-screen loading state is used only when nothing is shown yet; with rows
         // present, the refresh layout's own indicator shows progress.
         if (dataList.size<=0){
             showLoadingView()
         }
        requestServer({
            // Pre-increment: page 0 becomes 1 on the first call; the failure callback decrements
            // it back so a retry asks for the same page, or after a failed refresh for the page
            // after those shown.
            RepositoryManger.service.getShareRecordList("10",++pageNum,status)
        },{
            // Captured before appending so inserted rows start at the old end, e.g. 10 rows plus a
            // page of 10 gives insert at 10, count 10.
            val beforeSize = adapter.itemCount
            if (pageNum==1){
                dataList.clear()
            }
            Log.e("电风扇等方式gfgfg个",it.toString())
            dataList.addAll(it.records)
            if (dataList.size<=0){
                adapter.notifyDataSetChanged()
                showEmptyView()
            }else{
                if (pageNum==1){
                    adapter.notifyDataSetChanged()
                }else{
                    adapter.notifyItemRangeInserted(beforeSize,it.records.size)
                }
                showDefaultView()
            }
            //如果提交数据后的数据长度>=列表总数据长度，不继续加载更多
            //表示没有更多数据了
            binding.refreshLayout.setNoMoreData(dataList.size>=it.total.toInt())

        },{
            //只拿便回调的msg
            --pageNum
            // For example, a failed refresh with 23 rows shown sets this to (23+9)/10 = 3, so the
            // next load-more asks for page 4.
            if (pageNum==0) pageNum=(dataList.size+9)/10
            showMsg(it)

            // When rows are already shown, a failure only shows the message and keeps the list.
            if (dataList.size<=0){
                showErrorView()
            }

        },{
            // Runs after success or failure and stops both indicators, whichever one started the
            // request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()

        })
    }
}
