/*
 * Shows art works from the server as a paginated two-column grid, filtered by a tag id and a work
 * type. lazyData reads both from the arguments, sets up the list, pull-to-refresh, load-more and
 * the error and empty views, then starts the first load. getWorkList raises pageNum before each
 * request and lowers it again if the request fails. Page 1 replaces the list and later pages are
 * appended to it. A broadcast receiver, registered in onCreate and unregistered in onDestroy, lets
 * other screens change the work type and reload from page 1.
 */
package com.briravio.market.business.recommend

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.core.content.ContextCompat
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.emptyBinding
import com.briravio.market.errorBinding
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.recommend.adapter.ArtListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.ArtWorkContent
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentArtListBinding
import com.briravio.market.wigth.LinearItemDecoration
import com.briravio.market.R

class ArtListFragment : BaseBindingFragment<FragmentArtListBinding>() {

    /**
     * Holds the last page requested. getWorkList raises it before sending, so setting it to 0
     * makes the next request ask for page 1.
     */
    private var pageNum: Int = 0
    /**
     * Sent as communityTagId on every request unless it equals -1.
     */
    private var workId: Int = 0
    private var workType = -1
    private var receiver: MyReceiver? = null
    /**
     * The adapter holds this same list, so every change to it needs a matching adapter notify
     * call.
     */
    private val dataList = ArrayList<ArtWorkContent>()
    private var cacheServiceMsg = ""

    override fun init() {
    }

    private val adapter: ArtListAdapter by lazy {
        ArtListAdapter(dataList)
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver = MyReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.briravio.market.business.community.ArtListFragment.MyReceiver")
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from within this app are delivered.
        ContextCompat.registerReceiver(activity!!, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing type extra becomes 0. Only "hot" and "new" reload from page 1; any other
            // message just stores the type for the next request.
            cacheServiceMsg = intent!!.getStringExtra("msg")
            workType = intent.getIntExtra("type", 0)
            when (cacheServiceMsg) {
                "hot" -> {
                    pageNum = 0
                    getWorkList()
                }
                "new" -> {
                    pageNum = 0
                    getWorkList()
                }
            }
            Log.e("收到的广播消息======", cacheServiceMsg + "==" + workType)
        }
    }

    override fun lazyData() {
        workId = arguments?.getInt("art_id") ?: 0
        workType = arguments?.getInt("workType") ?: 0
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(
            LinearItemDecoration(
                ScreenUtil.dip2px(10f)
            )
        )
        // The callback gets an item position, which is used as an index into dataList.
        adapter.itemClickListener = {
            startActivity(
                newIndexIntent(ArtWorksDetailActivity::class.java).putExtra(
                    "workId",
                    dataList[it].communityWorkId
                )
            )
        }
        // Resetting to 0 makes the next request ask for page 1, which clears and replaces the
        // list.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getWorkList()
        }
        // pageNum is left as it is, so the next page is requested and appended.
        binding.refreshLayout.setOnLoadMoreListener {
            getWorkList()
        }

        initViewStatusManage(binding.rvContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    //错误提示的布局
                    view.errorBinding.tvRetry.setOnClickListen {
                        getWorkList()
                    }
                }
            },
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    //空数据的提示布局
                    view.emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                    view.emptyBinding.tvStatueContent.text = ("暂无作品～")
                }
            }
        )
        // Two vertical columns with staggered item heights.
        binding.rvContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        getWorkList()
    }

     fun getWorkList() {
        // The full-screen loading view appears only when nothing is listed yet, so refresh and
        // load-more keep the current items visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        val map = HashMap<String, Any>()
        map["pageNum"] = ++pageNum
        map["type"] = workType
        if (workId != -1) {
            map["communityTagId"] = workId
        }

        requestServer(this, {
            RepositoryManger.service.getArtWorkList(
                map
            )
        }, {
            // Read before addAll so the insert starts at the old end. For example, with 20 items,
            // a page of 10 is inserted at position 20 with a count of 10.
            var itemCount = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            dataList.addAll(it.result)
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(itemCount, it.result.size)
                }
                showDefaultView()
            }
            //是否加载到最后一页
            binding.refreshLayout.setNoMoreData(it.isLastPage)
        }, {
            // Undoes the increment so a retry asks for the same page. For example, if page 2
            // fails, pageNum goes back to 1 and the next load requests page 2 again.
            pageNum--
            showMsg(it)
            if (dataList.size <= 0) {
                showErrorView()
            }
        }, {
            // Stops both the refresh and load-more indicators whether the request succeeded or
            // failed.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that onCreate registered with the same activity.
        activity!!.unregisterReceiver(receiver)
    }

}
