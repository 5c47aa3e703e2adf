package com.nornebex.developkit.net

import android.content.Context
import com.nornebex.developkit.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Offline cache: without a network the request is answered from the cache only; with one, the
 * answer is stored (max-age=0, so it is only read back when offline).
 */
class CacheInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isNetworkAvailable(context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            return chain.proceed(request)
        }
        return chain.proceed(request).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build()
    }
}
