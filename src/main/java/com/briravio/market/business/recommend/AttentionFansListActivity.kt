/*
 * Shows a paged list of the users that someone follows, or of their followers, chosen by the
 * "type" and "userId" intent extras. init reads the extras, sets the title, wires the adapter and
 * the refresh and load-more listeners, sets up the error and empty views, and posts the first
 * load. getAtentionFansList keeps pageNum and loadedPageNum in step with the pages in dataList.
 * Tapping a row's child view may send a follow request through goAttention, which updates that
 * row. A local broadcast with the message "Refresh" starts a reload from page 1.
 */
package com.briravio.market.business.recommend

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.recommend.adapter.AntentioFansListAdapter
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AtentionFansContent
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityAttentionListBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

/**
 * Describe:我的关注列表，我的粉丝列表
 */
class AttentionFansListActivity : BaseBindingActivity<ActivityAttentionListBinding>() {

    /**
     * Stores the "msg" extra. Only the exact text "Refresh" calls autoRefresh, which goes through
     * the refresh listener set in init and so reloads from page 1.
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            cacheServiceMsg = intent!!.getStringExtra("msg")!!//拿到message
            if (cacheServiceMsg == "Refresh") binding.refreshLayout.autoRefresh()
            Log.e("收到的广播消息======", "$cacheServiceMsg==")
        }
    }

    /**
     * Last broadcast message received; it is read only inside onReceive.
     */
    private var cacheServiceMsg: String = ""


    private lateinit var receiver: MyReceiver
    /**
     * The receiver is registered as not exported, so other apps cannot send it broadcasts; it is
     * paired with unregisterReceiver in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver = MyReceiver()
        // 创建意图过滤器
        val filter = IntentFilter()
        // 给意图过滤器添加Action
        filter.addAction("com.briravio.market.business.community.AttentionFansListActivity.MyReceiver")
        // 注册广播
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    //列表数据
    val dataList: ArrayList<AtentionFansContent> = arrayListOf()

    private var type: String = ""//列表类型不同通过传递type来获取
    private var userId: String = ""//用户id，-1 表示当前用户自己
    /**
     * The adapter shares the dataList instance, so rows change only when dataList is changed and a
     * notify call follows.
     */
    private val adapter by lazy { AntentioFansListAdapter(dataList) }

    override fun init() {

        // Both extras are required; type "1" gets the follow titles and "2" the fans titles, and
        // any other value leaves the title unchanged.
        type = intent.getStringExtra("type")!!//不同类型列表传递的type不一样
        userId = intent.getStringExtra("userId")!!//要查看的用户id

        binding.titleBar.apply {
            ivBack.setOnClickListen { finish() }
            // The field keeps "-1" here so the title stays first-person; the real id is used only
            // in the request map.
            if (userId == "-1") {//用户自己的

                when (type) {
                    "1" -> tvBarTitle.text = "我的关注"
                    "2" -> tvBarTitle.text = "我的粉丝"
                }
            } else {
                when (type) {
                    "1" -> tvBarTitle.text = "Ta的关注"
                    "2" -> tvBarTitle.text = "Ta的粉丝"
                }
            }
        }


        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(
            LinearItemDecoration(
                ScreenUtil.dip2px(2f)
            )
        )

        //item点击跳转作者主页
        adapter.setItemClickListener { position ->

            startActivity(newIndexIntent(AuthorInfoActivity::class.java).putExtra("userId",dataList[position].userId))

        }
        // Position and relationship are kept in fields because goAttention's success callback
        // later reads clickPosition. Only relationship 0 sends a request, with status "0"; a value
        // of 1 or 2 does nothing.
        adapter.itemChildClickListener = { position ->
            clickPosition = position
            relationship = dataList[position].relationShip
            this.checkLoginClick {
                if (relationship == 0) {//未关注
                    guzhuStatus="0"
                    goAttention(dataList[position].userId.toString(), guzhuStatus)//关注

                }

            }


        }
        // Resetting pageNum to 0 makes the pre-increment request page 1, which clears dataList on
        // success.
        binding.refreshLayout.setOnRefreshListener {
            //处理下拉刷新
            pageNum = 0
            getAtentionFansList()
        }
        // pageNum is left as it is, so this requests the page after the last one.
        binding.refreshLayout.setOnLoadMoreListener {
            //处理上拉加载更多
            getAtentionFansList()
        }

        // Retry does not reset pageNum; the failure handler has already rolled it back, so the
        // same page is requested again.
        initViewStatusManage(binding.rvContent, errorViewBuilder = object :
            ViewStatusManger.ErrorViewBuilder {
            override fun errorView(error_view: View) {
                val errorBinding = error_view.getErrorBinding()
                //点击重试重新加载
                errorBinding.tvRetry.setOnClickListen { getAtentionFansList() }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(empty_view: View) {
                val emptyBinding = empty_view.getEmptyBinding()
                emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_msg)
                emptyBinding.tvStatueContent.text = "暂无消息～"
            }

        })

        // Posting runs the first load after the current main-thread work, including the rest of
        // init.
        binding.rvContent.post {
            getAtentionFansList()
        }

    }

    /**
     * pageNum is the last page requested; loadedPageNum is the last page that succeeded.
     */
    private var pageNum: Int = 0
    private var loadedPageNum: Int = 0
    private fun getAtentionFansList() {

        // The loading view appears only with no rows, so a refresh or load-more keeps the current
        // rows visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }

        val map = HashMap<String, Any>()
        // Pre-increment: 0 sends page 1, and after three loaded pages a load-more sends page 4.
        map["pageNum"] = ++pageNum
        map["type"] = type
        map["userId"] = userId
        if (userId == "-1") {
            map["userId"] = RepositoryManger.shareManger.getUserId()
        }



        requestServer({
            RepositoryManger.service.getAtentionFansList(map)
        }, {
            // Taken before the list changes so that the insert starts at the old end. For example,
            // 20 rows plus 10 new ones gives notifyItemRangeInserted(20, 10).
            val itemCount = adapter.itemCount
            if (pageNum == 1) dataList.clear()//第一页时清空旧数据
            loadedPageNum = pageNum
            dataList.addAll(it.result)
            // Counts every loaded page, so the empty view appears only when the whole list is
            // empty.
            if (dataList.size <= 0) {//无数据

                showEmptyView()

            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else
                    adapter.notifyItemRangeInserted(itemCount, it.result.size)
                showDefaultView()//返回加载正常的状态

            }
            // When the server marks the last page, further load-more is turned off; a refresh
            // re-evaluates this.
            binding.refreshLayout.setNoMoreData(
                it.isLastPage
            )//是否还有更多数据
        }, {
            // Undoes the increment above so the failed page is fetched again; after a failed
            // refresh with rows shown, load-more goes on after the loaded pages. Rows already
            // shown stay, and the error view appears only when nothing is loaded.
            pageNum--
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            showMsg(it)
            //没有数据的时候才给错误状态
            if (dataList.size <= 0) showErrorView()
            else Unit


        }, {
            // Both are finished because this request serves either gesture.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()

        })


    }

    /**
     * Overwritten by each child click and again by the follow response.
     */
    var relationship = -1//是否关注了
    private var clickPosition = -1//点击的条目
    private var guzhuStatus = ""//点击关注状态，0-关注
    //关注操作
    private fun goAttention(concernUserId: String, status: String) {

        val map = HashMap<String, Any>()
        map["concernUserId"] = concernUserId
        map["status"] = status

        requestServer({
            RepositoryManger.service.goAttention(
                map
            )
        }, {
            // 0-未关注、1-已关注、2-互相关注
            relationship = it.relationShip
            // Only 1 and 2 update the clicked row's relationShip; any other value leaves the data
            // as it was, and the notify calls still redraw the list.
            when (relationship) {
                1 -> {
                    dataList[clickPosition].relationShip = 1
                    showMsg("关注成功")
                }
                2 -> {
                    dataList[clickPosition].relationShip = 2
                    showMsg("互相关注成功")
                }
            }


            adapter.notifyDataSetChanged()
            adapter.notifyItemChanged(clickPosition)

        }, {
            showMsg(it)


        })

    }

    /**
     * Pairs with the registration in onCreate, so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁时需要解除注册广播接收者
        unregisterReceiver(receiver)
    }
}
