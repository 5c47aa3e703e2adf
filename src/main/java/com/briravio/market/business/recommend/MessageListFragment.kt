/*
 * Shows a paged list of messages of one type, with pull-to-refresh and load-more, fetched through
 * requestServer. pageNum is shared state: getMessageList increments it before every request, so
 * callers reset it to 0 to reload page one, and a failed request rolls it back. Tapping an item
 * marks it read on the server, and on success opens a screen chosen by the item's messageTplId. A
 * receiver registered in init and unregistered in onDestroy reloads page one when its "msg" extra
 * equals "hot".
 */
package com.briravio.market.business.recommend

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.google.gson.Gson
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.recommend.adapter.MessageListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CommunityMesgContent
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentMessageListBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

class MessageListFragment : BaseBindingFragment<FragmentMessageListBinding>() {
    private val dataList = ArrayList<CommunityMesgContent>()
    /**
     * Holds the last requested page index. It stays -1 until lazyData sets it from the arguments.
     */
    private var pageNum = -1
    private var pageSize = 16
    /**
     * Index of the last tapped item. singleMsgRead's success callback reads it, so a second tap
     * before the first reply arrives makes that callback act on the newer position.
     */
    private var selectPosition = -1
    var msgType = ""
    override fun init() {
        receiver = MyMsgReceiver()
        val filter = IntentFilter()
        filter.addAction("com.briravio.market.business.community.MessageListFragment")
        ContextCompat.registerReceiver(activity!!, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private lateinit var receiver: MyMsgReceiver
    private val adapter:MessageListAdapter by lazy { MessageListAdapter(dataList) }
    override fun lazyData() {
        // Defaults to 0. Because getMessageList increments first, 0 means the first request asks
        // for page 1.
        pageNum = arguments?.getInt("pageNum")?:0
        msgType = arguments?.getString("type")?:""
        binding.rvContent.adapter = adapter
        //添加间隔线
        binding.rvContent.addItemDecoration(
            LinearItemDecoration(ScreenUtil.dip2px(1f))
        )
        adapter.setItemClickListener {
            selectPosition = it
            // The id is sent as text, and the position is kept for the reply handler.
            singleMsgRead(dataList[it].userMessageId.toString())
        }
        binding.refreshLayout.setOnRefreshListener {
            // After this reset, the next request sends pageIndex 1, which clears the list before
            // the new items are added.
            pageNum = 0
            getMessageList(msgType)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNum is left as it is, so load-more asks for the page after the last one loaded.
            getMessageList(msgType)
        }
        initViewStatusManage( binding.rvContent,
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder{
                override fun emptyView(view: View) {
                    getEmptyBinding(view).run {
                        ivStatueImage.setImageResource(R.mipmap.ic_ep_message)
                        tvStatueContent.text = "暂无消息～"
                    }
                }

            },
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder{
                override fun errorView(view: View) {
                    getErrorBinding(view).run {
                        tvRetry.setOnClickListen {
                            getMessageList(msgType)
                        }
                    }
                }

            }
        )
        // Queues the first load on the view's message queue, so it runs after lazyData has
        // finished its setup.
        binding.rvContent.post {
            getMessageList(msgType)
        }
    }

    /**
     * @param type 消息类型
     */
    fun getMessageList(type: String) {
        // The loading view appears only when the list is empty, so a refresh or load-more over
        // existing items keeps them on screen.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        val map = hashMapOf<String, Any>()
        // Pre-increment: with pageNum at 0, the request sends 1; the next load-more sends 2.
        map["pageIndex"] = ++pageNum
        map["pageSize"] = pageSize
        map["type"] = type
        requestServer(this, { RepositoryManger.service.getMessaageList(map) },
            {
                // The count is taken before the list changes, and it becomes the start of the
                // inserted range. For example, 16 shown items plus 16 new ones gives
                // notifyItemRangeInserted(16, 16).
                val itemCount = adapter.itemCount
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
                // Once the server reports the last page, further load-more is turned off.
                binding.refreshLayout.setNoMoreData(it.isLastPage)
            },
            {
                showMsg(this, it)
                // Undoes the pre-increment, so a retry asks for the same page again.
                pageNum -= 1
                // The error view replaces the list only when nothing is shown; otherwise the user
                // sees just the message.
                if (dataList.size <= 0) {
                    showErrorView()
                }
            }, {
                // Both indicators are finished whichever one started, on success and on failure
                // alike.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            })
    }

    private fun singleMsgRead(userMessageId: String) {
        requestServer(this, { RepositoryManger.service.singleMsgRead(userMessageId) }, {
            adapter.notifyItemChanged(selectPosition)
            // Template ids 13 to 16 open the work detail, 17 opens the author page, and 23 opens
            // the audit detail with the whole item serialized to JSON. Any other id only redraws
            // the row.
            if(dataList[selectPosition].messageTplId in 13..16) startActivity(
                newIndexIntent(this, ArtWorksDetailActivity::class.java).putExtra(
                    "workId", dataList[selectPosition].infoId
                )
            )  //跳转作品详情
            else if (dataList[selectPosition].messageTplId == 17) startActivity(
                newIndexIntent(this, AuthorInfoActivity::class.java).putExtra(
                    "userId", dataList[selectPosition].infoId
                )
            )  //跳转他人主页
            else if (dataList[selectPosition].messageTplId == 23) startActivity(
                newIndexIntent(this,
                    AuditMessageDetailActivity::class.java)
                    .putExtra("message",Gson().toJson(dataList[selectPosition]))
            )  //审核消息详情
        },
            {
                showMsg(this, it)
            })
    }

    private var cacheServiceMsg:String = ""

    inner class MyMsgReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra becomes an empty string, so only an exact "hot" triggers a reload.
            cacheServiceMsg = intent!!.getStringExtra("msg") ?: ""
            if (cacheServiceMsg == "hot"){
                pageNum = 0
                getMessageList(msgType)
            }
            Log.e("收到的广播消息======",cacheServiceMsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init on the same activity.
        activity!!.unregisterReceiver(receiver)
    }
}
