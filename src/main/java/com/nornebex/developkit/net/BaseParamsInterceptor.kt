/*
 * Rewrites each request before passing it on. The subclass first adds query parameters to a copy
 * of the URL, then adds headers to a builder that already carries the new URL, and the rebuilt
 * request goes to chain.proceed.
 */
package com.nornebex.developkit.net

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds common headers and query parameters to every request before it goes on.
 */
abstract class BaseParamsInterceptor : Interceptor {

    abstract fun addHeadParams(builder: Request.Builder)

    abstract fun addParams(builder: HttpUrl.Builder)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url().newBuilder()
        addParams(urlBuilder)
        // The headers go on after the URL is set, so addHeadParams sees the final URL.
        val builder = request.newBuilder().url(urlBuilder.build())
        addHeadParams(builder)
        return chain.proceed(builder.build())
    }
}
