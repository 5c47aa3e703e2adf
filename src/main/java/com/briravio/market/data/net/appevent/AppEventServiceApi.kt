/*
 * Retrofit endpoints that POST a caller-built RequestBody and return a ServerResult, one for an
 * access token and one for uploading app events.
 */
package com.briravio.market.data.net.appevent

import com.briravio.market.data.net.been.AssessToken
import com.briravio.market.data.net.been.ServerResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AppEventServiceApi {

    companion object {
        /**
         * The trailing slash keeps "dataCenter/" when Retrofit resolves the relative paths below.
         */
        const val BASE_URL = "https://data.example/dataCenter/"
    }

    @POST("app/getAccessToken")
    suspend fun getAccessToken(@Body requestBody: RequestBody): ServerResult<AssessToken>

    @POST("auth/app/insertAppEvents")
    suspend fun uploadAppEvent(@Body requestBody: RequestBody): ServerResult<*>
}
