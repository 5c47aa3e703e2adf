/*
 * Starts payments through the Alipay and WeChat SDKs and reports the Alipay outcome. aliPay
 * returns the raw Alipay result map, which the caller then passes to getAlipayResult to turn into
 * an EventBus PAY_SUCCESS post and a message. wxPay and wxYzPay copy server-issued order fields
 * into a PayReq and send it through an IWXAPI, so the WeChat outcome never comes back through
 * these methods.
 */
package com.briravio.market.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.showMsg
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.AppEventCode
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AppKey
import com.briravio.market.data.net.been.WXOrder
import com.briravio.market.data.net.been.WxPayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PayUtil {
    /**
     * payV2 blocks until the user leaves the Alipay flow, so withContext(Dispatchers.IO) keeps it
     * off the caller's thread while the coroutine suspends.
     */
    suspend fun aliPay(orderInfo: String, activity: Activity): Map<String, String> {
        return withContext(Dispatchers.IO) {
            val alipay = PayTask(activity)
            alipay.payV2(orderInfo, true)
        }
    }

    fun getAlipayResult(map: Map<String, String>) {
        val payResult = PayResult(map)
        // Only the exact string "9000" counts as success: any other value, including null, shows
        // the failure message and posts no event.
        val resultStatus = payResult.resultStatus
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // notify listeners that the payment succeeded
            EventBus.getDefault().post(EventSimple(AppEventCode.PAY_SUCCESS))
            showMsg("支付成功")
        } else {
            showMsg("支付失败")
        }
    }

    fun wxPay(orderInfo: WXOrder, context: Context) {
        // The IWXAPI is built from WX_APPID, parsed fresh on each call from the AppKey JSON held
        // by RepositoryManger.shareManger, while the request's appId comes from the order itself.
        val appKey = Gson().fromJson(RepositoryManger.shareManger.appKey, AppKey::class.java)
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(
            context,
            appKey.WX_APPID
        )
        val request = PayReq()
        request.appId = orderInfo.appId
        request.partnerId = orderInfo.partnerId
        request.prepayId = orderInfo.prepayId
        request.nonceStr = orderInfo.nonceStr
        request.timeStamp = orderInfo.timeStamp
        request.packageValue = orderInfo.packageValue
        request.sign = orderInfo.sign
        msgApi.sendReq(request)
    }
    /**
     * Same flow as wxPay, but the fields come from WxPayData, and packageValue is the fixed
     * "Sign=WXPay" instead of an order field.
     */
    fun wxYzPay(orderInfo: WxPayData, context: Context) {
        val appKey = Gson().fromJson(RepositoryManger.shareManger.appKey, AppKey::class.java)
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(
                context,
                "YOUR_WX_APP_ID"
        )
        val request = PayReq()
        request.appId = orderInfo.appid
        request.partnerId = orderInfo.partnerid
        request.prepayId = orderInfo.prepayid
        request.nonceStr = orderInfo.nonceStr
        request.timeStamp = orderInfo.timeStamp
        request.packageValue = "Sign=WXPay"
        request.sign = orderInfo.paySign
        msgApi.sendReq(request)
    }
}
