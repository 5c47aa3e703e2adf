/*
 * Adds an Authorization header carrying the stored access token to each outgoing request, and adds
 * no URL query parameters.
 */
package com.briravio.market.data.net.appevent

import android.text.TextUtils
import com.nornebex.developkit.net.BaseParamsInterceptor
import com.briravio.market.data.RepositoryManger
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * 请求参数拦截器
 */
class AppEventParamsInterceptor : BaseParamsInterceptor() {
    override fun addParams(builder: HttpUrl.Builder) {

    }

    override fun addHeadParams(builder: Request.Builder) {
        // TextUtils.isEmpty is true for both null and "", so without a token the request goes out
        // with no Authorization header.
        if (!TextUtils.isEmpty(RepositoryManger.shareManger.accessToken)) {
            builder.addHeader("Authorization", "Bearer ${RepositoryManger.shareManger.accessToken}")
        }
    }

}
