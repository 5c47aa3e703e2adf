/*
 * Starts the third-party SDKs. initServer brings up JPush push and Bugly crash reporting, in that
 * order. Umeng analytics and WeChat sharing are set up separately through initShareServer, using
 * keys the caller passes in.
 */
package com.briravio.market.util

import android.content.Context

import cn.jpush.android.api.JPushInterface

import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.briravio.market.isUserLogin
import com.briravio.market.data.RepositoryManger

object ThirdPartServerUtil {

    fun initServer(context: Context) {
        initJPushServer(context)
        initBuglyServer(context)
    }

    /**
     * 初始化极光推送
     */
    private fun initJPushServer(application: Context) {
        //极光推送
        JPushInterface.setDebugMode(false)
        JPushInterface.init(application)
        // The push alias is the stored phone number and is set only if a user is logged in at init
        // time; before login this call sets no alias.
        if (isUserLogin()) JPushInterface.setAlias(
            application,
            17,
            RepositoryManger.shareManger.getPhoneNum()
        )
    }

    /**
     * 初始化友盟
     */
    fun initShareServer(context: Context, YOUMEN_KEY: String, WX_APPID: String, WX_SECRET: String) {
        // Umeng is initialised with the caller's key and a fixed channel name before the WeChat
        // platform is configured.
        UMConfigure.init(
            context,
            YOUMEN_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        // WeChat sharing uses the caller's app id and secret plus a fixed file provider authority
        // for shared files.
        PlatformConfig.setWeixin(WX_APPID, WX_SECRET)
        PlatformConfig.setWXFileProvider("com.briravio.market.fileprovider")
    }

    /**
     * 初始化Bugly
     */
    private fun initBuglyServer(application: Context) {
        CrashReport.initCrashReport(
            application, "YOUR_BUGLY_APP_ID", false
        )
    }

    fun initPolyvSDK(context: Context, aesKey: String, iv: String, config: String) {
    }
}
