package com.nornebex.developkit.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service with Gson bodies; subclasses add their cache and interceptors in
 * [configOkHttpBuilder].
 */
abstract class BaseRetrofitClient {

    abstract fun configOkHttpBuilder(builder: OkHttpClient.Builder)

    fun <S> getRetrofit(serviceClass: Class<S>, baseUrl: String): S {
        val builder = OkHttpClient.Builder()
        configOkHttpBuilder(builder)
        return Retrofit.Builder()
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
