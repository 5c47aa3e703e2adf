/*
 * Shows the invited-merchant records as a paged list with pull-to-refresh. init sets up the title
 * bar, the listeners and the status views, then loads page 1. Every load goes through
 * getInviteBusinessRecordList. That method shares pageNum and dataList with the adapter, so each
 * change to the list is followed by a matching notify call.
 */
package com.briravio.market.business.mine.ui

import android.util.Log
import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.InvitedRecordAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.InvitedRecord
import com.briravio.market.databinding.ActivityInviteBusinessRecordBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.R
import com.briravio.market.wigth.LinearItemDecoration

class InviteBusinessRecordActivity : BaseBindingActivity<ActivityInviteBusinessRecordBinding>() {

    /**
     * Holds the page last requested, where 0 means none. Each request raises it before it is sent.
     */
    private var pageNum = 0
    /**
     * Backs the adapter directly, so rows change only here and the adapter must be notified after
     * each change.
     */
    private val dataList:ArrayList<InvitedRecord> = arrayListOf()
    private val adapter by lazy {
        InvitedRecordAdapter(dataList)
    }

    override fun init() {
        binding.apply {
           titleBar.apply {
               tvBarTitle.text = "邀请商家记录"
               ivBack.setOnClickListen { finish() }
           }
           rvContent.adapter = adapter
           rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
           refreshLayout.setOnRefreshListener {
                // Resetting to 0 means the increment inside the request asks for page 1, and a
                // successful page 1 replaces the list.
                pageNum = 0
                getInviteBusinessRecordList()
           }
           refreshLayout.setOnLoadMoreListener {
                getInviteBusinessRecordList()
           }
        }
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                getErrorBinding(view).apply {
                    tvRetry.setOnClickListen {
                        getInviteBusinessRecordList()
                    }
                }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                getEmptyBinding(view).apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                    tvStatueContent.text = "暂无记录～"
                }
            }
        })
        getInviteBusinessRecordList()
    }

    override fun initListener() {

    }

    /**
     * When a request fails, pageNum goes back one. If that leaves 0, it becomes the number of
     * 8-row pages already held, rounded up. For example, if a refresh fails with 20 rows kept,
     * (20+7)/8 gives 3, so the next load-more asks for page 4.
     */
    fun getInviteBusinessRecordList(){
        // The full loading view shows only while nothing is listed, so reloads keep the current
        // rows visible.
        if (dataList.size <= 0){
            showLoadingView()
        }
        requestServer(this@InviteBusinessRecordActivity,function = {
            RepositoryManger.service.getInviteBusinessRecordList(
                "8",
                ++pageNum)
        },success = { response->
            val startPosition = adapter.itemCount
            if (pageNum == 1){
                dataList.clear()
            }
            Log.e("电风扇等方式gfgfg个",response.toString())
            dataList.addAll(response)

            if (dataList.size<=0){
                adapter.notifyDataSetChanged()
                showEmptyView()
            }else{
                if (pageNum == 1){
                    adapter.notifyDataSetChanged()
                }else{
                    // startPosition is taken before addAll. With 8 rows held and 5 received, the 5
                    // are inserted from position 8.
                    adapter.notifyItemRangeInserted(startPosition,response.size)
                }
                showDefaultView()
            }

            // A page shorter than the requested size of 8 is the last one
            if (response.size<8){
                binding.refreshLayout.setNoMoreData(true)
            }else{
                binding.refreshLayout.setNoMoreData(false)
            }
        }, fail = {
            pageNum--
            if (pageNum == 0) pageNum = (dataList.size + 7) / 8
            showMsg(this,it)
            if (dataList.size<=0){
                // When rows are already shown, a failure only shows a message and the list stays
                // in place.
                showErrorView()
            }
        }, complete = {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

}
