/*
 * Sets up the OkHttp client so that responses are cached on disk in the app cache directory and
 * every request passes through AppEventParamsInterceptor.
 */
package com.briravio.market.data.net.appevent

import com.nornebex.developkit.net.BaseRetrofitClient
import com.briravio.market.app.MyApp
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

class AppEventServer : BaseRetrofitClient() {

    override fun configOkHttpBuilder(builder: OkHttpClient.Builder) {
        val cacheFile = File(MyApp.app.cacheDir, "responses")
        // 1024 * 1024 * 10 = 10,485,760 bytes, which fits in an Int before the Long conversion.
        val cacheSize = (1024 * 1024 * 10).toLong() //10 MB
        val cache = Cache(cacheFile, cacheSize)
        builder.cache(cache).addInterceptor(AppEventParamsInterceptor())
    }
}
