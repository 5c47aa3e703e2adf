/*
 * Shows a paged list of collected shops with pull-to-refresh and load-more, fetching pages from
 * the server and switching between loading, empty, error and content views. getDataList increments
 * pageNum before each request, and its success and failure callbacks bring pageNum back in line
 * with loadedPageNum. Tapping a row opens the shop detail screen and records its position in
 * currentPos. A main-thread event bus message can later remove that row. lazyData sets up the
 * status views and the event bus registration before it makes the first request.
 */
package com.briravio.market.business.mine.ui.fragment

import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.adapter.MyCollectShopAdapter
import com.briravio.market.business.order.ui.ShopDetailActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.CollectShop
import com.briravio.market.databinding.FragmentCollectShopBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectShopFragment : BaseBindingFragment<FragmentCollectShopBinding>() {
    /**
     * Last page requested. At 0, the next request asks for page 1, and a successful page 1
     * replaces the list.
     */
    private var pageNum = 0
    /**
     * Last page that loaded successfully. It restores pageNum after a failed refresh.
     */
    private var loadedPageNum = 0
    private val dataList = arrayListOf<CollectShop>()
    private val adapter: MyCollectShopAdapter by lazy {
        MyCollectShopAdapter(dataList).apply {
            // it is the tapped position. It is kept in currentPos so onEventCallBack knows which
            // row to remove.
            itemClickListener = {
                startActivity(
                    newIndexIntent(
                        this@CollectShopFragment,
                        ShopDetailActivity::class.java
                    ).putExtra("spuId", dataList[it].spuId)
                )
                currentPos = it
            }
        }
    }

    override fun init() {
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
    }

    override fun lazyData() {
        // onEventCallBack only receives events after this registration, so events posted before
        // lazyData runs are not handled.
        registerEventBus()
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                getErrorBinding(view).tvRetry.setOnClickListen {
                    getDataList()
                }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                getEmptyBinding(view).apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_ep_collect)
                    tvStatueContent.text = "暂无收藏～"
                    tvBtn.visibility = View.VISIBLE
                    tvBtn.text = "去商城看看"
                    tvBtn.setOnClickListen {
                        startActivity(
                            newIndexIntent(
                                this@CollectShopFragment,
                                MainActivity::class.java
                            ).putExtra("selectIndex", 3)
                        )
                    }
                }
            }
        })
        getDataList()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // With pageNum reset, the ++pageNum in getDataList requests page 1, and that page
            // clears the old rows on success.
            pageNum = 0
            getDataList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getDataList()
        }
    }

    private var currentPos = 0
    private fun getDataList() {
        // The full-screen loading view appears only when nothing is shown, so existing rows stay
        // visible during refresh or load-more.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        requestServer({ RepositoryManger.service.getCollectShopList(++pageNum) },
            {
                // The count is read before the list changes so that appended rows are inserted
                // after the old ones. For example, 10 rows plus a page of 10 gives an insert of 10
                // items starting at position 10.
                val lastItemCount = adapter.itemCount
                if (pageNum == 1) {
                    dataList.clear()
                }
                loadedPageNum = pageNum
                dataList.addAll(it.result)
                if (dataList.size <= 0) {
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRangeInserted(lastItemCount, it.result.size)
                    }
                    showDefaultView()
                }
                // Once the last page has arrived, further load-more is disabled until the flag is
                // set again.
                binding.refreshLayout.setNoMoreData(it.isLastPage())
            },
            {
                showMsg(it)
                // Undo the increment so that a retry or the next load-more asks for the same page
                // again; after a failed refresh with rows shown, load-more goes on after the
                // loaded pages.
                --pageNum
                // Example: pages 1 to 3 are loaded and a refresh fails. pageNum goes from 0 to 1
                // and back to 0, then it is restored to 3, so the next load-more asks for page 4.
                if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
                if (dataList.size <= 0) {
                    showErrorView()
                }
            },
            {
                // Both indicators are finished because this callback cannot tell whether a refresh
                // or a load-more started the request.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            })
    }

    // 取消收藏后从列表中移除当前店铺
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<Boolean>) {
        when (event.code) {
            AppEventCode.UPDATE_COLLECT_SHOP_LIST -> {
                if (event.data == false) {
                    // The removed index is the one recorded when the row was tapped, so the row
                    // being removed is the shop last opened from this list.
                    dataList.removeAt(currentPos)
                    adapter.notifyItemRemoved(currentPos)
                    if (dataList.size <= 0)showEmptyView()
                }
            }
        }
    }
}
