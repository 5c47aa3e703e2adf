/*
 * Shows one shop order: init reads the order ID from the intent and getOrderInfo loads the order,
 * then sets the title, action buttons, logistics card and item list from its order and delivery
 * status. The order number, delivery status and total price are kept in fields that getOrderInfo
 * fills; the pay, cancel, confirm and logistics actions read those fields. After cancelling,
 * confirming receipt or a successful payment, the order is reloaded and an order update event is
 * posted on the default EventBus. The event callback reloads on payment success or on an order
 * update event.
 */
package com.briravio.market.business.mine.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.ShopOrderDetailAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityShopOrderDetailBinding
import com.briravio.market.wigth.ToPayDialog
import com.briravio.market.clipboardText
import com.briravio.market.formatTow
import com.briravio.market.getErrorBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fields stay at their defaults until the first getOrderInfo succeeds, so actions tapped before
 * then send an empty order number and price.
 */
class ShopOrderDetailActivity : BaseBindingActivity<ActivityShopOrderDetailBinding>() {

    var orderId: Int = 0  //订单ID
    private var toPayDialog: ToPayDialog? = null
    var orderNo: String = ""  //订单编号
    var logisticsNo: String = ""  //物流单号
    var salePrice: String = ""  //支付金额
    /**
     * Set only when orderStatus is 1; -1 means no delivery status has been loaded yet.
     */
    var sendStatus: Int = -1  //配送状态

    override fun init() {
        // Registered before the first load so that a payment or update event arriving during
        // loading still reaches onEventCallBack.
        registerEventBus()
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }

        binding.clLogistics.setOnClickListen {
            startActivity(
                newIndexIntent(LogisticsDetailsActivity::class.java)
                    .putExtra("orderNo", orderNo)
                    .putExtra("sendStatus", sendStatus)
            )
        }

        // A missing extra gives 0, which is still sent to the server as the order ID.
        orderId = intent.getIntExtra("orderId", 0)
        getOrderInfo(orderId)
    }

    override fun initListener() {
        binding.tvPay.setOnClickListen {
            // A new dialog is made on each tap and kept in the field so that onEventCallBack can
            // dismiss it after payment succeeds.
            toPayDialog = ToPayDialog(this, orderNo, orderId.toString(), salePrice, "")
            toPayDialog?.showNow(supportFragmentManager, "toPay")
        }
        binding.tvCancelOrder.setOnClickListen {
            val dialog = AlertDialog.Builder(this)
            dialog.setMessage("确定取消订单吗？")
            // The confirm action is on the negative button, so the dialog shows only that button
            // and tapping outside just closes it.
            dialog.setNegativeButton("确定") { _, _ ->
                cancelOrder(orderId)
            }
            dialog.show()
        }
        binding.tvConfirm.setOnClickListen {
            val dialog = AlertDialog.Builder(this)
            dialog.setMessage("确定收货了吗？")
            dialog.setNegativeButton("确定") { _, _ ->
                confirmReceiptShop(orderNo)
            }
            dialog.show()
        }

        binding.tvLogistics.setOnClickListen {
            startActivity(
                newIndexIntent(LogisticsDetailsActivity::class.java)
                    .putExtra("orderNo", orderNo)
                    .putExtra("sendStatus", sendStatus)
            )
        }

        //错误页的重试按钮重新加载订单
        initViewStatusManage(binding.scrollView, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                // The retry button reloads with the field orderId, which init has already set.
                getErrorBinding(view).tvRetry.setOnClickListen {
                    getOrderInfo(orderId)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun getOrderInfo(orderId: Int) {
        showLoadingView()
        requestServer(this, {
            RepositoryManger.service.getShopOrderInfo(orderId)
        }, { it ->
            showDefaultView()
            // An orderStatus other than 0, 1 or 2 changes neither the title nor the buttons, so
            // they keep the layout's state or the last load's state.
            when (it.orderStatus) {
                0 -> {  //待支付
                    binding.titleBar.tvBarTitle.text = "等待支付"
                    binding.llMenu.visibility = View.VISIBLE
                    binding.tvCancelOrder.visibility = View.VISIBLE
                    binding.tvPay.visibility = View.VISIBLE
                    binding.tvConfirm.visibility = View.GONE
                    binding.tvLogistics.visibility = View.GONE
                }
                1 -> {  //订单发货
                    // The menu is hidden first, and only the shipped case (sendStatus 1) shows it
                    // again with confirm and logistics buttons. Signed-for orders keep it hidden
                    // but still show the logistics card.
                    binding.llMenu.visibility = View.GONE
                    sendStatus = it.sendStatus
                    when (it.sendStatus) {
                        0 -> {  //待发货
                            binding.titleBar.tvBarTitle.text = "待发货"
                            binding.clLogistics.visibility = View.GONE
                        }
                        1 -> {  //已发货
                            binding.titleBar.tvBarTitle.text = "待收货"
                            binding.llMenu.visibility = View.VISIBLE
                            binding.tvCancelOrder.visibility = View.GONE
                            binding.tvPay.visibility = View.GONE
                            binding.tvConfirm.visibility = View.VISIBLE
                            binding.tvLogistics.visibility = View.VISIBLE
                            binding.clLogistics.visibility = View.VISIBLE
                            binding.tvType.text = "已发货"
                            binding.tvStatue.text = it.logisticsInfo
                            binding.tvDate.text = it.logisticsTime
                        }
                        2 -> {  //已签收
                            binding.titleBar.tvBarTitle.text = "交易成功"
                            binding.clLogistics.visibility = View.VISIBLE
                            binding.tvType.text = "已签收"
                            binding.tvStatue.text = it.logisticsInfo
                            binding.tvDate.text = it.logisticsTime
                        }
                    }
                }
                2 -> {  //订单关闭
                    binding.titleBar.tvBarTitle.text = "订单关闭"
                    binding.llMenu.visibility = View.GONE
                }
            }

            // Name and phone are joined by four spaces on one line.
            binding.tvName.text = "${it.purchaserName}    ${it.telephone}"
            binding.tvAddress.text = it.shippingAddress

            var content = ""
            orderNo = it.orderNo
            content += "订单编号：${it.orderNo}"
            content += "\n下单时间：${it.orderDate}"
            binding.tvCopy.visibility = View.VISIBLE
            binding.tvCopy.setOnClickListen {
                clipboardText(this, it.orderNo)
            }
            // Shipping details are added only for an order whose delivery status is shipped or
            // signed. For example, orderStatus 1 with sendStatus 2 adds send time, company and
            // tracking number. orderStatus 1 with sendStatus 0, or any other orderStatus, shows
            // only the number and date.
            if (it.orderStatus == 1 && it.sendStatus != 0) {
                content += "\n发货时间：${it.sendTime}"
                content += "\n物流公司：${it.logisticsCompany}"
                content += "\n快递单号：${it.logisticsNo}"
                logisticsNo = it.logisticsNo
                binding.tvCopy2.visibility = View.VISIBLE
                binding.tvCopy2.setOnClickListen {
                    clipboardText(this, it.logisticsNo)
                }
            }
            binding.tvLogisticsData.text = content


            // The payable amount is the sum of each item's salePrice string parsed as a float. For
            // example, "12.50" and "3.5" give 16.0 before formatTow, and every salePrice must be
            // numeric. With an empty item list the total is 0.
            var totalPrice = 0f
            for (datum in it.itemInfoList) {
                totalPrice += datum.salePrice.toFloat()
            }
            salePrice = formatTow(totalPrice)
            binding.rvContent.adapter = ShopOrderDetailAdapter(it.itemInfoList)
        }, {
            showMsg(this, it)
            showErrorView()
        })
    }

    //取消订单
    fun cancelOrder(orderId: Int) {
        requestServer(this, {
            RepositoryManger.service.cancelUserOrder(orderId)
        }, {
            showMsg(this, "取消成功")
            // Reloads this page and posts the update event for other screens. If this activity is
            // registered on the default bus, it also receives its own event, and onEventCallBack
            // then reloads it a second time.
            getOrderInfo(orderId)
            EventBus.getDefault().post(EventSimple<Any>(AppEventCode.UPDATE_ORDER_STATUE))
        }, {
            showMsg(this, it)
        })
    }

    //确认收货
    fun confirmReceiptShop(orderNo: String) {
        requestServer(this, {
            RepositoryManger.service.confirmReceiptShop(orderNo)
        }, {
            // Uses the field orderId, not a parameter, because this request is keyed by order
            // number while the reload needs the ID.
            getOrderInfo(orderId)
            EventBus.getDefault().post(EventSimple<Any>(AppEventCode.UPDATE_ORDER_STATUE))
        }, {
            showMsg(this, it)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        if (event.code == AppEventCode.PAY_SUCCESS) {
            // The dialog is dismissed before the reload. The update event posted next also reaches
            // the UPDATE_ORDER_STATUE branch here if this activity is registered on the default
            // bus.
            toPayDialog?.dismiss()
            getOrderInfo(orderId)
            EventBus.getDefault().post(EventSimple<Any>(AppEventCode.UPDATE_ORDER_STATUE))

        } else if (event.code == AppEventCode.UPDATE_ORDER_STATUE) {
            getOrderInfo(orderId)
        }
    }

    override fun getPageName(): String = "商品订单详情"

}
