/*
 * Configures the OkHttp client from the Retrofit base class with an on-disk response cache and two
 * interceptors.
 */
package com.briravio.market.data.net

import com.nornebex.developkit.net.BaseRetrofitClient
import com.nornebex.developkit.net.CacheInterceptor
import com.briravio.market.app.MyApp
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

class AppServer : BaseRetrofitClient() {
    override fun configOkHttpBuilder(builder: OkHttpClient.Builder) {
        val sdcache = File(MyApp.app.cacheDir, "responses")
        // The cache is capped at 10 MiB (10485760 bytes) in the app cache directory.
        builder.cache(Cache(sdcache, (10 * 1024 * 1024).toLong()))
            .addInterceptor(CacheInterceptor(MyApp.app))
            .addInterceptor(ParamsInterceptor())
    }
}
