/*
 * Receives WeChat Pay results and reports them to the user. The intent goes to the SDK, which
 * calls onResp, and for pay responses the error code picks a toast. A success also posts a
 * PAY_SUCCESS event on the default EventBus so that subscribers can react. The activity closes
 * itself after any response.
 */
package com.briravio.market.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.showMsg
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.AppEventCode
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AppKey
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appKey = Gson().fromJson(RepositoryManger.getShareManger().getAppKey(), AppKey::class.java)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent, this)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX){
            // Codes other than 0, -1 and -2 show no message but still reach finish below.
            when(resp?.errCode){
                0->{
                    showMsg("支付成功")
                    EventBus.getDefault().post(EventSimple(AppEventCode.PAY_SUCCESS))
                }
                -1->{
                    showMsg("支付失败")
                }
                -2->{
                    showMsg("支付取消")
                }
            }
        }
        overridePendingTransition(0, 0)
        finish()
    }
}
