/*
 * Supplies request headers through the base interceptor's hooks and adds no URL parameters.
 */
package com.briravio.market.data.net

import com.nornebex.developkit.net.BaseParamsInterceptor
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.data.RepositoryManger
import okhttp3.HttpUrl
import okhttp3.Request

class ParamsInterceptor : BaseParamsInterceptor() {
    override fun addHeadParams(builder: Request.Builder) {
        // Without a stored token, no header is added at all, including ctype, device and version.
        if (RepositoryManger.shareManger.token.isNotEmpty()) {
            builder.addHeader("Token", RepositoryManger.shareManger.token)
            builder.addHeader("cid", "")
            builder.addHeader("ctype", "android")
            builder.addHeader("device", SystemUtil.getDeviceBrand())
            builder.addHeader("version", SystemUtil.getVersionName())
        }
    }

    /**
     * Left empty, so request URLs pass through unchanged.
     */
    override fun addParams(builder: HttpUrl.Builder) {

    }

}
