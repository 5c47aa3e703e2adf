/*
 * Builds and caches, once per process, the preference helpers and two Retrofit service clients.
 * The `service` client picks its base URL from the pre-online status kept in ShareMangerPre. So
 * that status must be stored before `service` is first read. After that, the chosen address stays
 * fixed for the process, because the lazy value is never rebuilt.
 */
package com.briravio.market.data

import android.util.Log
import com.briravio.market.data.net.AppServer
import com.briravio.market.data.net.ServiceApi
import com.briravio.market.data.net.appevent.AppEventServer
import com.briravio.market.data.net.appevent.AppEventServiceApi

/**
 * @desc : 数据源
 */
object RepositoryManger {
    /**
     * 获取共享配置信息
     */
    val shareManger by lazy { ShareManger() }

    val shareMangerPre by lazy { ShareMangerPre() }

    // Getter forms for Kotlin callers; Java keeps the properties' getShareManger()/getService().
    @JvmName("shareMangerFun") fun getShareManger() = shareManger
    @JvmName("shareMangerPreFun") fun getShareMangerPre() = shareMangerPre
    @JvmName("serviceFun") fun getService() = service

    /**
     * 预发布状态为"1"时使用预发布地址
     */
    val service by lazy {
        val status=shareMangerPre.getPreOnLineStatus()
        Log.e("fdfdfh大范甘迪fgfdg",status)
        // Only the exact string "1" selects the pre-online address; the empty default and any
        // other value select the gateway.
        val url=if (status=="1"){
            "https://preonline.example/student/"
        }else "https://gateway.example"
        AppServer().getRetrofit(
            ServiceApi::class.java,
        url
        )
    }

    /**
     * App事件服务
     */
    val appEventService by lazy {
        AppEventServer().getRetrofit(
            AppEventServiceApi::class.java,
            "https://slb.example/dataCenter/"
        )
    }
}
