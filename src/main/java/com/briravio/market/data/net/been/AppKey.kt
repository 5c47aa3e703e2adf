/*
 * Groups six non-null string values, each kept under its field name.
 */
package com.briravio.market.data.net.been

data class AppKey(
    val aeskey: String,
    val config: String,
    val iv: String,
    val YOUMEN_KEY: String,
    val WX_SECRET: String,
    val WX_APPID: String
)
