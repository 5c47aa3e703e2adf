/*
 * Shows an order's shipping details. On init it fetches the delivery address for the intent's
 * order number, then uses that reply's logistics number to fetch tracking records into the list
 * the adapter shows. Confirming receipt from the dialog sends a receipt request for the same
 * order, posts an order-status update event and closes the page.
 */
package com.briravio.market.business.mine.ui

import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.AppEventCode
import com.briravio.market.cleanNull
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.LogisticsAdapter
import com.briravio.market.clipboardText
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.LogisticsMsg
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityLogisticsDetailsBinding
import com.briravio.market.wigth.ConfirmReceiptDialog
import org.greenrobot.eventbus.EventBus

class LogisticsDetailsActivity : BaseBindingActivity<ActivityLogisticsDetailsBinding>() {

    /**
     * Set in init before any request; the lazy dialog's callback reads it when clicked, so it uses
     * the value set there.
     */
    private var orderNo: String = ""

    private val receiptDialog by lazy {
        ConfirmReceiptDialog(this) {
            confirmReceiptShop(orderNo)
        }
    }

    /**
     * Owned by the activity and handed to the adapter; it is refilled in place so the adapter sees
     * the new items.
     */
    private val dataList = ArrayList<LogisticsMsg.Data>()
    private val adapter by lazy {
        LogisticsAdapter(dataList)
    }

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.tvAddress.maxLines = 1
        binding.rvContent.adapter = adapter
        binding.llReceipt.setOnClickListen {
            receiptDialog.show()
        }

        orderNo = intent.getStringExtra("orderNo")

        getUserAddress(orderNo)
    }

    override fun getPageName(): String = "物流详情"

    /**
     * 查询物流消息
     */
    private fun getLogisticsMsg(logisticsNo: String) {
        // With no logistics number nothing can be tracked, so the page shows a message and closes.
        if (logisticsNo.isNullOrEmpty()) {
            showMsg(this, "物流编号不能为空")
            finish()
            return
        }
        requestServer(this, {
            RepositoryManger.service.getLogisticsMsg(logisticsNo)
        }, {
            // Only the first tracking result is used; an empty reply leaves the page unchanged.
            val msg = it.firstOrNull() ?: return@requestServer
            binding.tvName.text = msg.com
            binding.tvOddNumber.text = "快递单号：${msg.nu}"
            binding.tvCopy.setOnClickListen {
                clipboardText(this, msg.nu)
            }
            // Picks the title and whether the receipt button shows: 1 shows it, 2 hides it, and
            // any other value, including the default -1, leaves the layout as it is.
            when (intent.getIntExtra("sendStatus", -1)) {
                // 待收货
                1 -> {
                    binding.titleBar.tvBarTitle.text = "待收货"
                    binding.llReceipt.visibility = View.VISIBLE
                }
                // 已签收
                2 -> {
                    binding.titleBar.tvBarTitle.text = "已签收"
                    binding.llReceipt.visibility = View.GONE
                }
            }
            // Clearing before adding makes a repeated load replace the records rather than append
            // to them.
            dataList.clear()
            dataList.addAll(msg.data)
            adapter.notifyDataSetChanged()
        }, {
            showMsg(this, it)
        })
    }

    /**
     * 获取物流地址
     */
    private fun getUserAddress(orderNo: String) {
        requestServer(this, {
            RepositoryManger.service.getUserAddress(orderNo)
        }, {
            binding.tvOrderNumber.text = "订单编号：$orderNo"
            binding.tvAddress.setText(
                "收货地址：" + "${cleanNull(it.provinceName)}" +
                        "${cleanNull(it.cityName)}" +
                        "${cleanNull(it.districtName)}" +
                        "${cleanNull(it.detailAddr)}", true
            )
            // Tracking is chained here because its number only comes from the address reply.
            getLogisticsMsg(it.logisticsNo)
        }, {
            showMsg(this, it)
        })
    }

    /**
     * 确认收货
     */
    private fun confirmReceiptShop(orderNo: String) {
        requestServer(this, {
            RepositoryManger.service.confirmReceiptShop(orderNo)
        }, {
            receiptDialog.dismiss()
            binding.llReceipt.visibility = View.GONE
            // Other screens listening for this event can refresh the order before this page
            // finishes.
            EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
            finish()
        }, {
            showMsg(this, it)
        })
    }
}
