/*
 * Receives callbacks from the WeChat SDK and turns messages launched from WeChat into in-app
 * navigation. Each incoming intent, whether it arrives at creation or when the running instance is
 * reused, goes to handleIntent, which calls back onReq or onResp on this activity. Show-message
 * requests have their extra string routed to the spell order center or to a spell order detail
 * screen, and responses are not acted on.
 */
package com.briravio.market.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.nornebex.developkit.newIndexIntent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.briravio.market.business.classify.ui.SpellOrderDetailActivity
import com.briravio.market.business.home.ui.SpellOrderCenterActivity

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity can receive a new intent while it is already running, so that intent is
        // dispatched to the SDK as well.
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        super.onReq(req)
        when (req?.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                val showReq = req as ShowMessageFromWX.Req
                val wxMsg = showReq.message
                val data = wxMsg.messageExt

                // The message extra either opens the spell order center or carries "spellId=<id>"
                if (data == "spellOrderCenter"){
                    startActivity(newIndexIntent(SpellOrderCenterActivity::class.java))
                }else if (data != null && data.contains("spellId")){
                    // For data "from=share&spellId=42" the split gives ["from=share&", "42"], so
                    // index 1 passes "42" as the spellId extra.
                    val spellInfo  = data.split("spellId=")
                    startActivity(newIndexIntent(SpellOrderDetailActivity::class.java).putExtra("spellId",spellInfo[1]))
                }

                Log.e("gfdgdf和规范化发","获取的数据=$data")
            }
        }
    }
    override fun onResp(resp: BaseResp?) {
    }
}
