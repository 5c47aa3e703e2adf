/*
 * Shows one page-by-page list of shop orders, filtered by a status passed in the arguments, with
 * pull-to-refresh, load-more and an empty or error view when nothing is shown. requestData builds
 * each page request from the shared pageNum counter and merges the result into dataList, the list
 * the adapter draws from. Row taps open detail or logistics screens, or ask for confirmation and
 * then call cancelOrder or confirmReceiptShop. Each successful action posts UPDATE_ORDER_STATUE,
 * and onEventCallBack answers it by reloading from page 1.
 */
package com.briravio.market.business.mine.ui.fragment

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.mine.adapter.ShopOrderListAdapter
import com.briravio.market.business.mine.ui.LogisticsDetailsActivity
import com.briravio.market.business.mine.ui.ShopOrderDetailActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.ShopOrderList
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentCourseOrderListBinding
import com.briravio.market.wigth.LinearItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopOrderListFragment : BaseBindingFragment<FragmentCourseOrderListBinding>() {
    /**
     * Value 1 sends orderStatus 0 and value 2 sends orderStatus 1; any other value sends no status
     * filter.
     */
    private var orderStatue = 0
    /**
     * Holds the last page asked for; requestData increments it before sending, so 0 means the next
     * request fetches page 1.
     */
    private var pageNum = 0
    /**
     * Holds the last page that loaded successfully, used to restore pageNum after a failed
     * refresh.
     */
    private var loadedPageNum = 0
    private var sendStatus = -1
    /**
     * Given to the adapter when it is created; every row callback looks up its order here by
     * position.
     */
    internal var dataList = arrayListOf<ShopOrderList>()
    private val adapter by lazy {
        ShopOrderListAdapter(dataList)
    }

    override fun lazyData() {
        orderStatue = arguments?.getInt("orderStatue") ?: 0

        registerEventBus()

        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(
            LinearItemDecoration(
                ScreenUtil.dip2px(10f)
            )
        )

        // Resetting to 0 makes the next request ask for page 1, and its success handler then
        // replaces the list instead of appending.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            requestData()
        }
        // Leaves pageNum as it is, so the request asks for the page after the last one.
        binding.refreshLayout.setOnLoadMoreListener {
            requestData()
        }

        adapter.itemClickListener = {
            startActivity(
                newIndexIntent(this, ShopOrderDetailActivity::class.java)
                    .putExtra("orderId", dataList[it].orderId)
            )
        }
        adapter.logisticsClickListener = {
            startActivity(
                newIndexIntent(this, LogisticsDetailsActivity::class.java)
                    .putExtra("orderNo", dataList[it].orderNo)
                    .putExtra("sendStatus", dataList[it].sendStatus.toInt())
            )
        }
        adapter.cancelOrderClickListener = {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("确定取消订单吗？")
            builder.setNegativeButton("确定") { _, _ ->
                cancelOrder(dataList[it].orderId)
            }
            builder.show()
        }
        adapter.confirmClickListener = {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("确定收货了吗？")
            builder.setNegativeButton("确定") { _, _ ->
                confirmReceiptShop(dataList[it].orderNo)
            }
            builder.show()
        }
        adapter.toPayClickListener = {
            startActivity(
                newIndexIntent(this, ShopOrderDetailActivity::class.java)
                    .putExtra("orderId", dataList[it].orderId)
            )
        }
        initViewStatusManage(binding.rvContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    view.findViewById<TextView>(R.id.tv_retry).setOnClickListen {
                        requestData()
                    }
                }
            },
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    view.findViewById<ImageView>(R.id.iv_statue_image)
                        .setImageResource(R.mipmap.ic_ep_order)
                    view.findViewById<TextView>(R.id.tv_statue_content).text = "暂无订单～"
                }
            }
        )
        requestData()
    }

    internal fun requestData() {
        // The full-screen loading view appears only when no rows are shown, so refresh and
        // load-more keep the current list visible.
        if (dataList.size <= 0)
            showLoadingView()
        // For example, a refresh with pageNum 0 sends pageNum 1, and the field then holds 1.
        val map = hashMapOf<String, Any>(
            "pageNum" to ++pageNum,
            "source" to 2
        )
        when (orderStatue) {
            1 -> map["orderStatus"] = 0
            2 -> map["orderStatus"] = 1
        }

        requestServer(this, {
            RepositoryManger.service.getShopOrderList(map)
        }, {
            // Read before the list changes, so it is where new rows start: 10 rows shown plus a
            // page of 10 gives notifyItemRangeInserted(10, 10).
            val nowIndex = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            loadedPageNum = pageNum
            dataList.addAll(it.result)
            // An empty first page, or an empty list after all pages, shows the empty view.
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1)
                    adapter.notifyDataSetChanged()
                else
                    adapter.notifyItemRangeInserted(nowIndex, it.result.size)
                showDefaultView()
            }
            // On the last page, further load-more requests stop.
            binding.refreshLayout.setNoMoreData(it.isLastPage())
        }, {
            showMsg(it)
            // Undo the pre-increment so a retry or the next load-more asks for the same page
            // again (after a failed refresh with rows shown, load-more goes on after the loaded
            // pages); the error view replaces the list only when nothing is shown.
            pageNum--
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            if (dataList.size <= 0) {
                showErrorView()
            }
        }, {
            // Runs after success and after failure, so both refresh and load-more spinners stop
            // either way.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * On success, the posted event makes this list reload from page 1, along with any other
     * subscriber.
     */
    internal fun cancelOrder(orderId: Int) {
        requestServer(this, {
            RepositoryManger.service.cancelUserOrder(orderId)
        }, {
            showMsg("取消成功")
            // event code 2327 makes the order lists reload
            EventBus.getDefault()
                .post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
        }, {
            showMsg(it)
        })
    }

    internal fun confirmReceiptShop(orderNo: String) {
        requestServer(this, {
            RepositoryManger.service.confirmReceiptShop(orderNo)
        }, {
            // Unlike cancelOrder, shows no message on success; the posted event alone makes the
            // list reload.
            EventBus.getDefault()
                .post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
        }, {
            showMsg(it)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.UPDATE_ORDER_STATUE -> {
                // Any status change reloads from page 1, because the changed order may now belong
                // in a different filtered list.
                pageNum = 0
                requestData()
            }
        }
    }

    override fun init() {
    }

}
