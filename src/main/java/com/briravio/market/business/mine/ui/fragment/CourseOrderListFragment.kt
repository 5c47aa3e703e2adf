/*
 * A paged order list: lazyData reads the tab status from the arguments, wires up refresh,
 * load-more, the adapter's row callbacks and the empty and error views, then makes the first
 * request. requestData raises pageNum before each call, so pageNum is the page being fetched. A
 * successful response replaces the list for page 1 and appends for later pages. A failed one rolls
 * pageNum back. Cancelling an order or confirming receipt posts an EventBus event on success. Each
 * registered instance, this one included, then resets to page 1 and reloads, and registration only
 * happens once lazyData runs.
 */
package com.briravio.market.business.mine.ui.fragment

import android.app.AlertDialog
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
import com.briravio.market.business.mine.adapter.CourseOrderListAdapter
import com.briravio.market.business.mine.ui.CourseOrderDetailsActivity
import com.briravio.market.business.mine.ui.LogisticsDetailsActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.OrderInfo
import com.briravio.market.databinding.FragmentCourseOrderListBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseOrderListFragment : BaseBindingFragment<FragmentCourseOrderListBinding>() {

    /**
     * Only the values 1 and 2 add a filter, sent as orderStatus 0 and 1; any other value,
     * including the default 0, requests without an orderStatus field.
     */
    private var orderStatue: Int = 0

    /**
     * Holds the last page requested, with 0 meaning none yet, because requestData pre-increments
     * it before building the query.
     */
    private var pageNum: Int = 0
    /**
     * Holds the last page whose response was applied, so a failed refresh can put pageNum back
     * where the shown rows end.
     */
    private var loadedPageNum: Int = 0
    /**
     * The adapter holds this same list, and every row callback reads it by the adapter position it
     * receives.
     */
    var dataList = ArrayList<OrderInfo>()
    private val adapter: CourseOrderListAdapter by lazy {
        CourseOrderListAdapter(dataList)
    }

    override fun init() {

    }

    override fun lazyData() {
        orderStatue = arguments?.getInt("orderStatue") ?: 0
        registerEventBus()
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the pre-increment request page 1, and a successful page 1
            // response clears the old rows.
            pageNum = 0
            requestData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestData()
        }

        // Tapping a row and the pay button both open the same detail screen, keyed by the row's
        // orderNo and orderId.
        adapter.itemClickListener = {
            startActivity(
                newIndexIntent(this, CourseOrderDetailsActivity::class.java).putExtra("orderNo", dataList[it].orderNo)
                    .putExtra("orderId", dataList[it].orderId)
            )
        }
        adapter.logisticsClickListener = {
            dataList[it].apply {
                startActivity(
                    newIndexIntent(
                        this@CourseOrderListFragment,
                        LogisticsDetailsActivity::class.java
                    ).putExtra("orderNo", this.orderNo).putExtra("sendStatus", this.sendStatus)
                )
            }

        }
        // Only the negative button, labelled as the confirmation, triggers the cancel; dismissing
        // the dialog does nothing.
        adapter.cancelOrderClickListener = {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setMessage("确定取消订单吗？")
            builder.setNegativeButton("确定") { dialog, which ->
                cancelOrder(dataList[it].orderId)
            }
            builder.show()
        }
        adapter.confirmClickListener = {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setMessage("确定收货了吗？")
            builder.setNegativeButton("确定") { dialog, which ->
                confirmReceiptShop(dataList[it].orderNo)
            }
            builder.show()
        }
        adapter.toPayClickListener = {
            //跳转到详情
            startActivity(
                newIndexIntent(this, CourseOrderDetailsActivity::class.java).putExtra("orderNo", dataList[it].orderNo)
                    .putExtra("orderId", dataList[it].orderId)
            )
        }
        // The retry button calls requestData without resetting pageNum, and after a failure
        // pageNum was rolled back, so it asks for the same page again.
        initViewStatusManage(binding.rvContent, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(layout: View) {
                val emptyBinding = layout.getEmptyBinding()
                emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_ep_order)
                emptyBinding.tvStatueContent.text = "暂无订单～"
            }
        }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(layout: View) {
                val errorBinding = layout.getErrorBinding()
                errorBinding.tvRetry.setOnClickListen {
                    requestData()
                }
            }
        })
        requestData()
    }


    fun requestData() {
        // The loading view replaces content only when nothing is shown yet, so refresh and
        // load-more over existing rows keep them visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        val map = HashMap<String, Any>()
        // For example, pageNum 0 sends 1, and a load-more after two loaded pages sends 3.
        map["pageNum"] = ++pageNum
        map["source"] = 2
        when (orderStatue) {
            1 -> {
                map["orderStatus"] = 0
            }
            2 -> {
                map["orderStatus"] = 1
            }
        }

        requestServer({
            RepositoryManger.service.getCourseOrderList(map)
        }, {
            // The count is read before any clearing, so for a later page the insert range starts
            // after the existing rows: with 20 rows and 10 new ones, items are inserted at
            // position 20 with a count of 10.
            val oldCount = adapter.itemCount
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
                    adapter.notifyItemRangeInserted(oldCount, it.result.size)
                }
                showDefaultView()
            }
            // When the server marks the last page, load-more is turned off until the next response
            // changes the flag.
            binding.refreshLayout.setNoMoreData(it.isLastPage)
        }, {
            showMsg(it)
            // Undoes the increment above, so a retry or the next load-more asks for the failed
            // page again; after a failed refresh with rows shown, load-more goes on after the
            // loaded pages.
            --pageNum
            // For example, with pages 1 to 3 loaded, a refresh requests 1 and fails; the decrement
            // gives 0, which is restored to 3, so the next load-more asks for 4.
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            if (dataList.size <= 0) {
                showErrorView()
            }
        }, {
            // Both indicators are finished, because either gesture may have started this request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    fun confirmReceiptShop(orderNo: String) {
        requestServer({
            RepositoryManger.service.confirmReceiptShop(orderNo)
        }, {
            // The list is not updated here; the posted event reaches onEventCallBack, which
            // reloads from page 1.
            EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
        }, {
            showMsg(it)
        })
    }

    fun cancelOrder(orderId: Int) {
        requestServer({
            RepositoryManger.service.cancelUserOrder(orderId)
        }, {
            showMsg("取消成功")
            EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
        }, {
            showMsg(it)
        })
    }

    /**
     * Delivery is on the main thread because the handler starts requestData, which updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.UPDATE_ORDER_STATUE -> {
                //通知列表，从新拉取刷新一次
                pageNum = 0
                requestData()
            }
        }
    }

}
