/*
 * Shows one course order, loaded by order number and id, and changes the title, action buttons,
 * contract row and logistics section to match the order status, the delivery requirement and the
 * send status. init reads the intent extras and makes the first load. Every later change goes back
 * through getOrderDetail: a retry, a cancel, a confirmed receipt, a payment success, an
 * UPDATE_ORDER_STATUE event or the timer ending. getOrderDetail rewrites the views and the shared
 * fields that the click handlers read: orderId, courseId, salePrice, sendStatus and
 * isFormalCourse. For unpaid orders, a CountDownTimer shows the time left to pay and cancels the
 * order once it reads 00:00:00.
 */
package com.briravio.market.business.mine.ui

import android.app.AlertDialog
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.Constants
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.cleanNull
import com.briravio.market.clipboardText
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityCourseLogisticsDetailsBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.ToPayDialog
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
- @Description: 课程订单详情
 */
class CourseOrderDetailsActivity : BaseBindingActivity<ActivityCourseLogisticsDetailsBinding>() {
    override fun getPageName(): String  =  "课程订单详情"
    /**
     * Holds the status from the last successful load; the shipping block reads it when deciding
     * whether to append shipment lines.
     */
    private var orderStatus = 0
    /**
     * Send status from the last load; both logistics entry points pass it on to
     * LogisticsDetailsActivity.
     */
    private var sendStatus = 0
    private var orderId=0
    var logisticsNo=""
    /**
     * Contract agreement starts checked, so a formal course can be paid at once unless the user
     * unticks tvAgree.
     */
    private var isAgree = true
    private var countDownTimer: CountDownTimer? = null

    /**
     * True unless courseType is exactly 1; controls the contract check before payment and which
     * date text is shown.
     */
    private var isFormalCourse = false

    override fun init() {
        // The retry button re-requests with the current orderNo and orderId fields, so it repeats
        // the last load.
        initViewStatusManage(binding.scrollView, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                getErrorBinding(view).tvRetry.setOnClickListen {
                    getOrderDetail( orderNo,orderId)
                }
            }
        })
        // Registers before the first request, so payment and order-update events that arrive
        // during loading still reach onEventCallBack.
        registerEventBus()
        // The activity must be started with a String extra "orderNo"; without it, !! throws a
        // NullPointerException.
        orderNo = intent.getStringExtra("orderNo")!!
        orderId = intent.getIntExtra("orderId",0)
        getOrderDetail(orderNo,orderId)
    }

    override fun initListener() {
        binding.run {
            titleBar.ivBack.setOnClickListen { finish() }
            // Sends the sendStatus recorded by the last load; before any load it is still 0.
            clLogistics.setOnClickListen { startActivity(newIndexIntent(LogisticsDetailsActivity::class.java)
                .putExtra("orderNo",orderNo)
                .putExtra("sendStatus",sendStatus)
            ) }

            tvCancelOrder.setOnClickListen {
                var tipDialog = AlertDialog.Builder(this@CourseOrderDetailsActivity)
                tipDialog.setMessage("确定取消订单吗？")
                // The dialog's only button cancels the order with the current orderId field.
                tipDialog.setNegativeButton("确定") { _, _ -> cancelOrder(orderId) }
                tipDialog.show()
            }
            tvPay.setOnClickListen {
                // Only formal courses need the agreement; a courseType 1 order goes straight to
                // the pay dialog.
                if(isFormalCourse && !isAgree)showMsg(this@CourseOrderDetailsActivity,"请先阅读并同意合同")
                else{
                    // salePrice is the payAmount from the last load. The dialog is kept in
                    // toPayDialog so that onEventCallBack can dismiss it after PAY_SUCCESS.
                    toPayDialog = ToPayDialog(this@CourseOrderDetailsActivity, orderNo, orderId.toString(), salePrice, "")
                    toPayDialog?.showNow(supportFragmentManager, "toPay")
                }

            }
            tvConfirm.setOnClickListen {
                var tipDialog = AlertDialog.Builder(this@CourseOrderDetailsActivity)
                tipDialog.setMessage("确定收货了吗？")
                tipDialog.setNegativeButton("确定") { _, _ -> confirmReceiptShop(orderNo) }
                tipDialog.show()
            }
            tvLogistics.setOnClickListen { startActivity(newIndexIntent(LogisticsDetailsActivity::class.java)
                .putExtra("orderNo",orderNo)
                .putExtra("sendStatus",sendStatus)
            ) }

            clCourse.setOnClickListen {
                // courseId stays 0 until a load sets it, and in that case the tap does nothing.
                if(courseId!=0)
                    startActivity(newIndexIntent(CourseDetailActivity::class.java).putExtra("courseId",courseId))
            }

            tvAgree.setOnClickListen {
                // Flips the flag and swaps the left drawable, so the icon always matches the state
                // the pay button checks.
                isAgree = !isAgree
                binding.tvAgree.setCompoundDrawablesWithIntrinsicBounds(if (isAgree) R.mipmap.ic_agree_select else R.mipmap.ic_agree_un_select,0,0,0)
            }
            tvContract.setOnClickListen {
                startActivity(newIndexIntent(MyContractDetailActivity::class.java).putExtra("orderNo",orderNo))
            }
        }
    }

    /**
     * 获取订单详情
     */
    var courseId = 0
    var orderNo = ""
    var salePrice = ""
    /**
     * Shows the loading view, then fills every section from the response. On failure it shows the
     * message and the error view, whose retry calls this method again. Because it runs on each
     * reload, it resets shared text such as tvLogisticsData before appending to it.
     */
    private fun getOrderDetail(orderNo: String,orderId: Int) {
        showLoadingView()
        requestServer({ RepositoryManger.getService().getUserOrderDetail(orderNo,orderId) }, {
           showDefaultView()
            courseId = it.order.courseId
            var teacherName = if(TextUtils.isEmpty(it.order.teacherName))"-" else it.order.teacherName
            // A non-empty week count gets the 天 suffix, for example 30 becomes 30天, and an empty
            // one shows as -.
            var courseWeek = if(TextUtils.isEmpty(it.order.courseWeek))"-" else it.order.courseWeek+"天"
            binding.tvTeach.text = "主讲老师："+teacherName
            // A null courseType counts as formal; for example, 2 gives true and 1 gives false.
            isFormalCourse = it.order.courseType == null || it.order.courseType!=1
            if(isFormalCourse)binding.tvDateEnd.text = "学习周期："+courseWeek

            // The original price is shown only when both teacherName and courseWeek are present;
            // otherwise the price and tvGiveName both show -.
            if (TextUtils.isEmpty(it.order.teacherName) || TextUtils.isEmpty(it.order.courseWeek)) {
                binding.tvMoney2.text = "-"
                binding.tvGiveName.text = "-"
            } else {
                binding.tvMoney2.text = "¥" + it.order.orderAmount//原价
            }
            binding.tvPayMoney.text = "¥" + it.order.payAmount

            binding.tvMoney.text="¥"+it.order.payAmount
            // Stores the id this load used, so later cancels, confirms and the timer act on the
            // same order.
            this.orderId = orderId
            // Rebuilt from scratch on each load, so the shipment lines appended below do not pile
            // up across reloads.
            binding.tvLogisticsData.text="订单编号："+orderNo+"\n下单时间："+it.order.createTime
            binding.tvCopy.visibility = View.VISIBLE
            binding.tvCopy.setOnClickListen { clipboardText(this@CourseOrderDetailsActivity,orderNo)  }
            salePrice = it.order.payAmount
            // Status 0 is awaiting payment, 1 and 3 are paid, 2 and 4 are closed, and any other
            // value hides the menu and the contract.
            when (it.order.status) {
                0 -> { //待支付
                    binding.run {
                        titleBar.tvBarTitle.text="等待支付"
                        clLogistics.visibility = View.GONE
                        llMenu.visibility = View.VISIBLE
                        tvCancelOrder.visibility = View.VISIBLE
                        tvPay.visibility = View.VISIBLE
                        tvConfirm.visibility = View.GONE
                        tvLogistics.visibility = View.GONE
                        if(isFormalCourse) binding.clContract.visibility = View.VISIBLE
                        // Multiplies the gap between the two parsed timestamps by 1000 to get the
                        // elapsed time that is compared with Constants.TIME_DOWN.
                        var downTime =
                            (DateUtil.dateTimeToTimeStamp(it.nowTime) - DateUtil.dateTimeToTimeStamp(it.order.updateTime)) * 1000
                        // The timer starts only when TIME_DOWN minus the elapsed time minus the
                        // default zone's raw offset is still positive. The same offset is
                        // subtracted from the length passed on. For example, with 600000 elapsed
                        // and a zero offset, the timer runs for TIME_DOWN − 600000.
                        if (downTime < Constants.TIME_DOWN && Constants.TIME_DOWN - downTime - TimeZone.getDefault().getRawOffset() > 0) {
                            val zoneOffset = TimeZone.getDefault().getRawOffset()
                            startTimeDown(Constants.TIME_DOWN - downTime-zoneOffset)
                        } else {
                            stopTimeDown()
                        }
                    }
                }
                1,3 -> { //交易成功
                    // A deliveryRequired of 0 means there is nothing to ship, so the order goes
                    // straight to 交易成功 with no menu, logistics or contract.
                    if(it.order.deliveryRequired==0){
                        binding.run {
                            titleBar.tvBarTitle.text="交易成功"
                            llMenu.visibility = View.GONE
                            clLogistics.visibility = View.GONE
                            clContract.visibility = View.GONE
                        }
                    }else{
                        // Send status 0 waits for shipment, 1 shows the confirm-receipt and
                        // logistics buttons, and 2 shows the signed state. Any other value leaves
                        // the views as they were.
                        when (it.order.sendStatus) {
                            0 -> {
                                binding.titleBar.tvBarTitle.text="待发货"
                                binding.tvType.text = "发货中"
                                binding.llMenu.visibility = View.GONE
                                binding.clLogistics.visibility = View.GONE

                            }
                            1 -> {
                                binding.tvType.text = "待收货"
                                binding.titleBar.tvBarTitle.text="待收货"
                                binding.llMenu.visibility = View.VISIBLE
                                binding.clLogistics.visibility = View.VISIBLE

                                binding.tvCancelOrder.visibility = View.GONE
                                binding.tvPay.visibility = View.GONE
                                binding.tvConfirm.visibility = View.VISIBLE
                                binding.tvLogistics.visibility = View.VISIBLE
                            }
                            2 -> {
                                binding.tvType.text = "已签收"
                                binding.llMenu.visibility = View.GONE
                                binding.clLogistics.visibility = View.VISIBLE
                                binding.titleBar.tvBarTitle.text="交易成功"
                            }
                            else -> {
                            }
                        }
                    }

                    // A paid order has nothing left to pay, so any timer from an earlier unpaid
                    // load is stopped and its row is hidden.
                    stopTimeDown()
                }
                2,4 -> {
                    stopTimeDown()

                    binding.run {
                        titleBar.tvBarTitle.text="订单关闭"
                        llMenu.visibility = View.GONE
                        clLogistics.visibility = View.GONE
                        clContract.visibility=View.GONE
                    }
                }
                else -> {
                    binding.tvType.text = ""
                    binding.run {
                        llMenu.visibility = View.GONE
                        clContract.visibility = View.GONE
                    }
                }
            }
            // Saved after the status branch has run, and read by the shipping block below and by
            // the logistics click handlers.
            orderStatus = it.order.status
            sendStatus = it.order.sendStatus
            binding.tvProjectName.text = it.order.orderName
            // Non-formal courses show a tag in place of the buyer's name and phone.
            if(it.order.courseType==1){
                binding.tvBuyInfo.visibility = View.GONE
                binding.vLineBuy.visibility = View.GONE
                binding.tvTag.visibility = View.VISIBLE
            }else{
                binding.tvBuyInfo.visibility = View.VISIBLE
                binding.vLineBuy.visibility = View.VISIBLE
                binding.tvTag.visibility = View.GONE
                binding.tvBuyInfo.text = it.order.purchaserName +"       "+ it.order.telephone
            }

            // With no shipping data, cl2 keeps the visibility it already had.
            if (it.orderShipping == null) {
            } else {
                binding.cl2.visibility = View.VISIBLE
                binding.tvName.text = it.orderShipping.receiverName + "   " + cleanNull(it.orderShipping.telephone)
                if (TextUtils.isEmpty(it.orderShipping.provinceName)) {
                    binding.tvAddress.text = "地址：-"
                } else {
                    binding.tvAddress.text = "" + cleanNull(it.orderShipping.provinceName) +
                            cleanNull(it.orderShipping.cityName) + cleanNull(it.orderShipping.districtName) +
                            cleanNull(it.orderShipping.detailAddr)
                }
                logisticsNo = it.orderShipping.logisticsNo
                // Shipment lines, the copy button and the live trace are added only for status 1
                // orders that have been shipped, so status 3 orders never get them.
                if(orderStatus==1 && sendStatus!=0){
                    binding.tvLogisticsData.text = binding.tvLogisticsData.text.toString()+
                            "\n发货时间："+it.orderShipping.sendTime+
                            "\n物流公司："+it.orderShipping.logisticsCompany+
                            "\n快递单号："+it.orderShipping.logisticsNo
                    binding.tvCopy2.visibility = View.VISIBLE
                    binding.tvCopy2.setOnClickListener { _ -> clipboardText(this,it.orderShipping.logisticsNo) }
                    // Fetches the latest tracking entry for this tracking number into tvStatue and
                    // tvDate.
                    getLogisticsMsg(it.orderShipping.logisticsNo)

                }
            }
            // The item's course name replaces the orderName set earlier. Non-formal courses get
            // the start date and time here, because the study period line above is set only for
            // formal ones.
            if(it.orderItem!=null){
                ImageLoader.with(binding.ivCover.context).centerCrop()
                    .errorRes(R.mipmap.ic_app_logo)
                    .url(addServerHead(it.orderItem.coverPath))
                    .show(binding.ivCover)
                binding.tvProjectName.text = it.orderItem.courseName
                if(it.order.courseType==1){
                    binding.tvDateEnd.text="开课日期："+it.orderItem.startDate+"   "+it.orderItem.timeTnterval
                }
            }

        }, {
            showMsg(this@CourseOrderDetailsActivity, it)
            showErrorView()
        })
    }

    /**
     * Uses the first element of the response list and, within it, only the first trace entry. An
     * empty trace shows 暂无物流信息 and leaves tvDate unchanged.
     */
    private fun getLogisticsMsg(logisticsNo: String){
        requestServer({ RepositoryManger.getService().getLogisticsMsg(logisticsNo) }, {
           var logistic=it[0]
            if(logistic.data.size>0){
                var log = logistic.data.get(0)
                binding.tvStatue.text=log.context
                binding.tvDate.text=log.ftime
            }else{
                binding.tvStatue.text="暂无物流信息"
            }

        }, {
            showMsg(this@CourseOrderDetailsActivity, it)
        })
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderId: Int) {
        // On success it reloads and broadcasts UPDATE_ORDER_STATUE. This activity is itself
        // subscribed, so the broadcast also reaches onEventCallBack and starts a second reload.
        requestServer({ RepositoryManger.getService().cancelUserOrder(orderId) }, {
            showMsg(this@CourseOrderDetailsActivity, "取消成功")
            getOrderDetail(orderNo,orderId)
            EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
        }, {
            showMsg(this@CourseOrderDetailsActivity, it)
        })
    }

    /**
     * 确认收货
     */
    private fun confirmReceiptShop(orderNo: String) {
        // Uses the orderId field for the reload. As with cancelling, the broadcast makes this
        // screen reload once more.
        requestServer({ RepositoryManger.getService().confirmReceiptShop(orderNo) }, {
            getOrderDetail(orderNo,orderId)
            EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
        }, {
            showMsg(this@CourseOrderDetailsActivity, it)
        })
    }
    private var toPayDialog : ToPayDialog? = null
    /**
     * Runs on the main thread because every branch ends in getOrderDetail, which touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        // After a successful payment the dialog is dismissed, the order is reloaded and other
        // order screens are told to refresh, which also triggers one more reload here.
        if (event.code == AppEventCode.PAY_SUCCESS) {
            toPayDialog?.dismiss()

            getOrderDetail(orderNo,orderId)
            EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
        }else if (event.code == AppEventCode.UPDATE_ORDER_STATUE) {
            getOrderDetail(orderNo,orderId)
        }
    }


    override fun onDestroy() {
        // Cancels the timer before the views go away, so no tick or onFinish touches a destroyed
        // screen.
        stopTimeDown()
        super.onDestroy()
    }

    /**
     * 获取订单剩余的支付时间
     */
    private fun startTimeDown(downTime: Long) {
        // Cancels any running timer first, so repeated reloads of an unpaid order never leave two
        // timers updating tvDownTime.
        countDownTimer?.cancel()
        // The tick interval of 1 ms makes onTick run as often as the framework allows, so the
        // formatted text can be checked for exactly 00:00:00.
        countDownTimer = object : CountDownTimer(downTime, 1) {
            override fun onFinish() {
                // Reached only if the timer runs out without cancelling; the reload then shows
                // whatever status the server now reports.
                getOrderDetail(orderNo,orderId)
            }

            override fun onTick(p0: Long) {
                // Ignores ticks from a timer that has since been replaced or cleared by
                // stopTimeDown.
                if (countDownTimer !== this) return
                binding.tvDownTime.text=DateUtil.timeStampToDateTime(p0).toString()
                // When the formatted time reads 00:00:00, the timer stops, the order is cancelled,
                // other screens are notified and the activity closes.
                if(DateUtil.timeStampToDateTime(p0)=="00:00:00"){
                    stopTimeDown()
                    cancelOrder(orderId);
                    EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_ORDER_STATUE))
                    finish()
                }
            }

        }
        countDownTimer?.start()
        // The countdown row is visible only while a timer exists; stopTimeDown hides it again.
        binding.clDownTime.visibility=View.VISIBLE
    }

    /**
     * 停止倒计时
     */
    private fun stopTimeDown() {
        // Clearing the field makes the identity check in onTick reject any tick still queued from
        // the cancelled timer.
        countDownTimer?.cancel()
        countDownTimer = null
        binding.clDownTime.visibility=View.GONE
    }
}
