/*
 * Shows an order's amount in a bottom sheet, lets the user pick Alipay, WeChat or UnionPay, and on
 * confirm fetches payment parameters from the server and hands them to the matching payment helper
 * or SDK. createView fills in the amount, shows or hides the Alipay and WeChat rows by
 * payTypeStatus, and wires each row to set payType and swap the tick icons. The pay button passes
 * payType to toPay, which picks the request method. Each request goes through requestServer with
 * success and fail callbacks, most of which launch on the dialog's MainScope. That scope is
 * cancelled on dismiss.
 */
package com.briravio.market.wigth

import android.app.Activity
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.nornebex.developkit.base.BaseBottomSheetDialog
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.unionpay.UPPayAssistEx
import com.briravio.market.R
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ApplyPayParam
import com.briravio.market.util.PayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * payTypeStatus decides which channel rows are visible, and isFromCart picks the body or attach
 * value sent with some requests; onDismissListener runs each time the dialog is dismissed.
 */
class ToPayDialog(val activity: Activity, private val orderNo: String, private val orderId: String, private val money: String, private val payTypeStatus: String, private val isFromCart: Boolean = false,private val onDismissListener: (() -> Unit)? = null) : BaseBottomSheetDialog(), CoroutineScope by MainScope() {

    private val payUtil: PayUtil by lazy { PayUtil() }

    /**
     * Channel code read by toPay: 1 Alipay, 2 WeChat, 3 UnionPay. Starting at 1 means pressing pay
     * before tapping any row takes the Alipay path.
     */
    private var payType = 1


    override fun getLayoutId(): Int = R.layout.dialog_to_pay

    override fun createView(view: View) {
        val tvMoney: TextView = view.findViewById(R.id.tv_money)
        val tvPay: TextView = view.findViewById(R.id.tv_to_pay)
        tvMoney.text = "¥$money"
        tvPay.setOnClickListen {
            toPay()
        }

        // Only these three strings change visibility; any other value keeps the layout's defaults,
        // and the UnionPay row is never hidden here.
        when (payTypeStatus) {
            "alipay" -> {
                view.findViewById<RelativeLayout>(R.id.rl_ali_pay).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.rl_wx_pay).visibility = View.GONE
            }
            "both" -> {
                view.findViewById<RelativeLayout>(R.id.rl_ali_pay).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.rl_wx_pay).visibility = View.VISIBLE
            }
            "wxpay" -> {
                view.findViewById<RelativeLayout>(R.id.rl_ali_pay).visibility = View.GONE
                view.findViewById<RelativeLayout>(R.id.rl_wx_pay).visibility = View.VISIBLE
            }
        }
        view.findViewById<RelativeLayout>(R.id.rl_ali_pay).setOnClickListen {
            payType = 1
            // All three icons are set on every tap, so exactly one channel shows as selected after
            // any row click.
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_ali).setImageResource(R.mipmap.ic_cart_select)
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_wx).setImageResource(R.mipmap.ic_cart_un_select)
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_union).setImageResource(R.mipmap.ic_cart_un_select)
        }
        view.findViewById<RelativeLayout>(R.id.rl_wx_pay).setOnClickListen {
            payType = 2
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_wx).setImageResource(R.mipmap.ic_cart_select)
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_ali).setImageResource(R.mipmap.ic_cart_un_select)
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_union).setImageResource(R.mipmap.ic_cart_un_select)
        }
        view.findViewById<RelativeLayout>(R.id.rl_union_pay).setOnClickListener {
            payType = 3
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_union).setImageResource(R.mipmap.ic_cart_select)
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_ali).setImageResource(R.mipmap.ic_cart_un_select)
            this@ToPayDialog.view!!.findViewById<ImageView>(R.id.iv_select_wx).setImageResource(R.mipmap.ic_cart_un_select)
        }
        val ivClose: ImageView = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListen {
            dismiss()
        }
    }

    /**
     * The listener runs before cancel(). Cancelling the MainScope means launch blocks from
     * requests that finish after dismissal no longer run, so no message or Alipay call happens on
     * a closed dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        cancel()
    }

    /**
     * The sheet is as tall as its content and as wide as the screen.
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWindowWidth(): Int = ScreenUtil.screenWidth

    /**
     * Any payType other than 1 or 2 falls through to UnionPay.
     */
    private fun toPay() {
        when(payType){
            1 -> briravioAliPay()
            2 -> briravioWxPay()
            else -> unionPay()
        }
    }

    //支付宝支付
    private fun aliPay() {
        // The body value is "1;1" when isFromCart is true and "2;1" otherwise, for example "2;1"
        // for an order opened outside the cart. The subject is sent empty.
        requestServer({
            RepositoryManger.service.alipayOrder(
                hashMapOf<String, Any>(
                    "orderNo" to orderNo, "orderId" to orderId,
                    "body" to if (isFromCart) "1;1" else "2;1",
                    "subject" to ""
                )
            )
        }, success = {
            launch(Dispatchers.Main) {
                // The server result goes into payUtil.aliPay with the activity, and that return
                // value is passed to getAlipayResult. Running it through launch ties it to the
                // dialog's scope.
                payUtil.getAlipayResult(payUtil.aliPay(it, activity = activity))
            }
        }, fail = {
            launch(Dispatchers.Main) {
                showMsg(msg = it)
            }
        })
    }

    //域账号支付宝支付
    private fun briravioAliPay() {
        // Sends only orderId and the product code "alipay" in an ApplyPayParam. orderNo and the
        // cart flag are not included, unlike aliPay.
        requestServer({
            RepositoryManger.service.applyPay(ApplyPayParam().apply {
                this.orderId = this@ToPayDialog.orderId
                this.productCode = "alipay"
            })
        }, success = {
            launch(Dispatchers.Main) {
                payUtil.getAlipayResult(payUtil.aliPay(it, activity = activity))
            }
        }, fail = {
            launch(Dispatchers.Main) {
                showMsg( msg = it)
            }
        })
    }

    //域账号微信支付
    private fun briravioWxPay() {
        // Same request shape with "wxpay". Its success callback calls wxYzPay directly, without
        // launch, so it runs on whatever thread requestServer uses and is not stopped by the
        // scope's cancellation.
        requestServer({
            RepositoryManger.service.applyWxPay(ApplyPayParam().apply {
                this.orderId = this@ToPayDialog.orderId
                this.productCode = "wxpay"
            })
        }, success = {
            payUtil.wxYzPay(it, context = activity)
            Log.e("不规范没办法了被",it.toString())
        }, fail = {
            launch(Dispatchers.Main) {
                showMsg( msg = it)
            }
        })
    }

    //微信APP支付
    private fun wxPay() {
        // orderNo goes out as outTradeNo with tradeType "APP", and the cart flag travels in attach
        // rather than body.
        requestServer({
            RepositoryManger.service.wxPayOrder(
                hashMapOf<String, Any>(
                    "outTradeNo" to orderNo, "orderId" to orderId, "tradeType" to "APP",
                    "attach" to if (isFromCart) "1;1" else "2;1"
                )
            )
        }, success = {
            payUtil.wxPay(it, context = activity)
        }, fail = {
            launch(Dispatchers.Main) {
                showMsg(msg = it)
            }
        })
    }
    /**
     * 银联支付
     */
    private fun unionPay() {
        // On success the result's tn is passed to UPPayAssistEx.startPay with the activity and two
        // null arguments. Both callbacks here run directly, without launch.
        requestServer({
            RepositoryManger.service.unionPay(
                hashMapOf<String, Any>(
                    "orderNo" to orderNo, "orderId" to orderId,
                    "body" to if (isFromCart) "1;1" else "2;1"
                )
            )
        }, success = {
            UPPayAssistEx.startPay(activity, null, null, it.tn, "00")//启动支付控件
        }, fail = {
            showMsg(msg = it)
        })
    }

}
