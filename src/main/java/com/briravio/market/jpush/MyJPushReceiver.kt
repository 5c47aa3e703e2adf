/*
 * Receives JPush callbacks: custom messages and arrived notifications post a sticky NOTIFY_MESSAGE
 * event on EventBus, while an opened notification has its extras JSON parsed to pick which
 * activity to launch. The receiver has no Activity of its own, so every launch goes through the
 * application context with FLAG_ACTIVITY_NEW_TASK.
 */
package com.briravio.market.jpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.nornebex.developkit.EventSimple
import com.briravio.market.AppEventCode
import com.briravio.market.business.home.ui.ClassPrepareActivity
import com.briravio.market.business.login.AgreeDialogActivity
import com.briravio.market.business.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class MyJPushReceiver : JPushMessageReceiver() {

    override fun onAliasOperatorResult(p0: Context?, p1: JPushMessage?) {
        super.onAliasOperatorResult(p0, p1)

    }

    override fun onMessage(p0: Context?, p1: CustomMessage?) {
        super.onMessage(p0, p1)
        Log.e("tag", "------onMessage-----")
        // Sticky posting keeps the last event, so a subscriber that registers later still receives
        // it.
        EventBus.getDefault().postSticky(EventSimple(AppEventCode.NOTIFY_MESSAGE))
    }

    override fun onNotifyMessageArrived(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageArrived(p0, p1)
        Log.e("tag", "------onNotifyMessageArrived-----")
        EventBus.getDefault().postSticky(EventSimple(AppEventCode.NOTIFY_MESSAGE))

    }

    override fun onNotifyMessageOpened(p0: Context?, p1: NotificationMessage?) {
        Log.i("JPUSH TAG", "[onNotifyMessageOpened] $p1")
        Log.i("onNotifyMessageOpened", p1!!.notificationExtras)
        val extras = p1.notificationExtras
        //进行处理
        var pushType = -1
        // pushType stays -1 when extras are empty or parsing throws, so the else branch below
        // opens MainActivity.
        var url: String? = null
        var courceType = -1
        if (!TextUtils.isEmpty(extras)) {
            try {
                // The extras object's content value is itself a JSON string, so it is parsed a
                // second time.
                val obj_extras = JSONObject(extras)
                pushType = obj_extras.getInt("pushType")
                val content = obj_extras.getString("content")
                val jOBJ = JSONObject(content)
                // courseType is read only when url is present; without url it keeps -1.
                if (!jOBJ.isNull("url")) {
                    url = jOBJ.getString("url")
                    courceType = jOBJ.getInt("courseType")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        var intent = Intent()

        // Example: pushType 21 with content {url:"x", courseType:0} opens ClassPrepareActivity
        // with url x; courseType 1 opens AgreeDialogActivity; pushType 5 opens MainActivity.
        when (pushType) {
            21 -> {

                // A missing url leaves courceType at -1, which is non-zero, so this branch opens
                // AgreeDialogActivity.
                if (courceType != 0) {
                    intent.setClass(p0!!.applicationContext, AgreeDialogActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    p0.applicationContext.startActivity(intent)
                } else if (url!!.isNotEmpty()) {
                    intent = Intent(p0!!.applicationContext, ClassPrepareActivity::class.java)
                    intent.putExtra("url", url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    p0.applicationContext.startActivity(intent)
                }
            }
            else -> {
                intent.setClass(p0!!, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                p0.applicationContext.startActivity(intent)
            }
        }
    }


}
