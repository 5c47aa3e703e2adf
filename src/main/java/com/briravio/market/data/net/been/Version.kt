/*
 * Immutable version record; every field is required, and flags are kept as Int.
 */
package com.briravio.market.data.net.been

data class Version(
    val versionCode: String,
    val url: String,
    val isupdate: Int,
    val remark: String,
    val isdelete: Int,
    val version: String,
    val preonline: String
)
