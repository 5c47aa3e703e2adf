/*
 * Shows a paged list of invite records in a pull-to-refresh list. init wires the title bar, the
 * refresh and load-more listeners and the empty and error views, then loads the first page. Every
 * load goes through getShareRecordList, which advances pageNum, merges the server result into
 * dataList and picks the status view. The adapter holds dataList itself, so the list is changed in
 * place and the adapter is notified afterwards.
 */
package com.briravio.market.business.mine.ui

import android.util.Log
import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ViewStatusManger
import com.nornebex.developkit.showMsg
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.StarRecordAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.InviteStarRecord
import com.briravio.market.databinding.ActivityInviteStarRecordBinding

class InviteStarRecordActivity :BaseBindingActivity<ActivityInviteStarRecordBinding>(){


    /**
     * Holds the last page requested. At 0 the next request, which pre-increments, asks for page 1.
     */
    private var pageNum = 0
    private val dataList = arrayListOf<InviteStarRecord>()
    private val adapter by lazy {
        StarRecordAdapter(dataList)
    }

     override fun init() {
        binding.titleBar.tvBarTitle.text = "邀请星探记录"

        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }

         binding.rvRecord.adapter = adapter

         binding.refreshLayout.setOnRefreshListener {
             // Resetting to 0 makes the next request page 1, and that page's success clears
             // dataList before adding.
             pageNum = 0
             getShareRecordList()
         }
         binding.refreshLayout.setOnLoadMoreListener {
             getShareRecordList()
         }


         initViewStatusManage(view=binding.rvRecord, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
             override fun emptyView(itemView: View) {
                 val emptyBinding = itemView.getEmptyBinding()
                 emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                 emptyBinding.tvStatueContent.text = "暂无记录～"

             }
         }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
             override fun errorView(itemView: View) {
                 itemView.getErrorBinding().tvRetry.setOnClickListen {
                     getShareRecordList()
                 }
             }
         })

         getShareRecordList()

    }

    fun getShareRecordList(){
        // The full-screen loading view appears only while nothing is listed, so later pages show
        // only the refresh layout's own indicator.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        requestServer({
            RepositoryManger.service.getInviteStarRecordList("200",++pageNum)
        },{
            // Read before adding, so it marks where new rows start: with 200 items and 50 new
            // ones, rows 200 to 249 are announced.
            val position = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            Log.e("电风扇等方式gfgfg个",it.toString())
            dataList.addAll(it)

            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(position, it.size)
                }
                showDefaultView()
            }
            // An empty page marks the list as having no more data, which stops further load-more.
            binding.refreshLayout.setNoMoreData(it.isEmpty())
        },{
            // Undoes the pre-increment so a retry asks for the same page again. A failed refresh
            // goes back to the pages still shown.
            pageNum--
            if (pageNum == 0) pageNum = (dataList.size + 199) / 200
            showMsg(it)
            if (dataList.size <= 0) {
                showErrorView()
            }
        }, {
            // Both finish calls run after success or failure, ending whichever indicator started
            // the request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }
 }
