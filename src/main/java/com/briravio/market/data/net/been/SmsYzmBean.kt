/*
 * Holds a response's code, success flag and data; only msg is nullable, and it defaults to null.
 */
package com.briravio.market.data.net.been

data class SmsYzmBean(
    val code: Int,
    val msg: String? = null,
    val success: Boolean,
    val data: String,
    val shortCode: Int
)
