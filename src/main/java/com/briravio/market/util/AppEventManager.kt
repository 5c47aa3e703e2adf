/*
 * Builds analytics event payloads and passes each one to requestService from a coroutine on the
 * main dispatcher. Each event method runs inside launchService, takes a fresh map of common device
 * and user fields from getParams, and adds a detailInfo map. It tags both detailInfo.type and
 * eventType with the same one of five type codes. Button events look up a display name for the
 * click code in an asset JSON map read by getJson, and duration values arrive in milliseconds and
 * are stored as whole seconds.
 */
package com.briravio.market.util

import android.content.Context
import com.nornebex.developkit.net.ServiceImpl
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.MD5Util
import com.nornebex.developkit.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briravio.market.app.MyApp
import com.briravio.market.data.RepositoryManger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * MainScope uses a supervisor job on the main dispatcher, so one failed event coroutine does not
 * cancel the others launched on this singleton.
 */
object AppEventManager : ServiceImpl,CoroutineScope by MainScope(){
    // 按钮操作
    private const val ButtonAction = 1
    // 页面跳转
    private const val PagePush = 2
    // 等待时间
    private const val WaitingTime = 3
    // 停留时间
    private const val PeriodOfTime = 4
    // APP启动时间
    private const val AppStart = 5

    private val params : HashMap<String,Any> = HashMap()
    /**
     * getJson returns this map instead of reading the asset whenever it holds any entries.
     */
    private var clickName : HashMap<String,String> = HashMap()
    private var gson : Gson = Gson()
    // 按钮操作
    fun buttonAction(clickCode: String) {
        // Only tryBlock is passed here, so any exception thrown while building or sending the
        // event goes to launchService's catchBlock.
        launchService(tryBlock = {
            val json = AppEventManager.getJson(MyApp.app.applicationContext, "buttonClickNameJson.json")
            val params = AppEventManager.getParams()
            val detailInfo : HashMap<String,Any?> = HashMap()
            detailInfo["type"] = ButtonAction
            if (json != null) {
                // A click code missing from the map is stored as an empty string; if the JSON
                // could not be parsed, the clickName key is left out altogether.
                detailInfo["clickName"] = json[clickCode] ?: ""
            }
            params["detailInfo"] = detailInfo
            params["eventType"] = ButtonAction
            AppEventManager.requestService(params)
        })
    }
    // 页面跳转
    fun pagePush(from: String, to: String) {
        launchService(tryBlock = {
            val params = AppEventManager.getParams()
            val detailInfo : HashMap<String,Any?> = HashMap()
            detailInfo["type"] = PagePush
            detailInfo["from"] = from
            detailInfo["to"] = to
            params["detailInfo"] = detailInfo
            params["eventType"] = PagePush
            AppEventManager.requestService(params)
        })
    }
    // 等待时间
    fun waitingTime(pageTime: Long,pageName : String) {
        // pageTime is divided as a Long, so fractions are truncated: 2500 ms becomes 2.
        launchService(tryBlock = {
            val params = AppEventManager.getParams()
            val detailInfo : HashMap<String,Any?> = HashMap()
            detailInfo["type"] = WaitingTime
            detailInfo["pageTime"] = pageTime / 1000
            detailInfo["pageName"] = pageName
            params["detailInfo"] = detailInfo
            params["eventType"] = WaitingTime
            AppEventManager.requestService(params)
        })
    }
    // 停留时间
    fun periodOfTime(timeSolt: Long,count : Int) {
        // timeSolt is truncated to seconds in the same way, so 999 ms becomes 0.
        launchService(tryBlock = {
            val params = AppEventManager.getParams()
            val detailInfo : HashMap<String,Any?> = HashMap()
            detailInfo["type"] = PeriodOfTime
            detailInfo["timeSolt"] = timeSolt / 1000
            detailInfo["count"] = count
            params["detailInfo"] = detailInfo
            params["eventType"] = PeriodOfTime
            AppEventManager.requestService(params)
        })
    }
    // APP启动时间
    private fun appStart() {
        // The start event carries only its type code plus the common fields.
        launchService(tryBlock = {
            val params = AppEventManager.getParams()
            val detailInfo : HashMap<String,Any?> = HashMap()
            detailInfo["type"] = AppStart
            params["detailInfo"] = detailInfo
            params["eventType"] = AppStart
            AppEventManager.requestService(params)
        })
    }
    /**
     * Every event method hands its finished map here as its last step, inside the launched
     * coroutine.
     */
    private suspend fun requestService(params : HashMap<String,Any>) {
    }
    // 获取token
    fun getAccessToken() {
        val accessParams : HashMap<String,Any> = HashMap()
        accessParams["key"] = "YOUR_APP_KEY"
        accessParams["source"] = "android"
        // Because the current time is part of the signed string, the sign differs on every call.
        accessParams["time"] = System.currentTimeMillis()
        // The key is appended a second time straight after the time with no separator, for example
        // "source=android&key=K&time=123K".
        val signStr = "source=" + accessParams["source"] +
                "&key=" + accessParams["key"] +
                "&time=" + accessParams["time"] + accessParams["key"]
        // The !! throws NullPointerException if the MD5 helper returns null.
        val md5Sign = MD5Util.encryptMD5(signStr)!!
        accessParams["sign"] = md5Sign
    }
    // 公共参数
    private fun getParams() : HashMap<String,Any> {
        // A new map is built on each call, so events in flight never share or overwrite each
        // other's fields.
        val params : HashMap<String,Any> = HashMap()
        //appVersion required yes type:string
        //deviceId   required yes type:string       设备ID
        //manufacturer required yes type:string => 生产厂商   华为 苹果
        params["appVersion"] = SystemUtil.getVersionName()
        params["deviceId"] = SystemUtil.getMacAddress()
        params["manufacturer"] = SystemUtil.getDeviceBrand()
        params["model"] = SystemUtil.getSystemModel()
        params["os"] = "1"
        params["osVersion"] = SystemUtil.getSystemVersionName()
        params["sourceChannelValue"] = ChannelUtil.getChannelName()
        params["userId"] = RepositoryManger.shareManger.userId
        // If the formatter returns null, triggerTime falls back to an empty string.
        params["triggerTime"] = DateUtil.timeStampToDateTime(System.currentTimeMillis(), DateUtil.YYYYMMDDHHMMSS_FORMAT) ?:""
        return params
    }

    override fun launchService(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: (String) -> Unit,
        finalBlock: () -> Unit
    ) {
        launch(Dispatchers.Main) {
            // tryBlock receives this inner scope as its receiver, so coroutines it launches belong
            // to it, and the outer launch does not finish until they complete.
            coroutineScope {
                try {
                    tryBlock()
                } catch (e: Exception) {
                    // A null exception message is passed on as an empty string.
                    catchBlock(e.message ?:"")
                } finally {
                    // finalBlock runs after both success and failure.
                    finalBlock()
                }
            }
        }
    }

    // 从json文件中读取对象
    private fun getJson(context: Context, fileName: String): Map<String, String>? {
        if (clickName.isNotEmpty()) {
            return clickName
        }
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName), "utf-8"
                )
            )
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                // Lines are joined with no separator, which still yields parseable JSON because
                // line breaks are only whitespace.
                stringBuilder.append(line)
            }
            bf.close()
        } catch (e: IOException) {
            // A missing asset is only logged; the builder stays empty, Gson then returns null, and
            // the caller skips clickName.
            e.printStackTrace()
        }
        // A TypeToken is used so that Gson knows the String-to-String map type, which is erased at
        // runtime.
        return gson.fromJson(
            stringBuilder.toString(), object : TypeToken<Map<String, String>>() {}.type
        )
    }
}
