/*
 * Message record whose fields all default to empty, so callers can build it without arguments;
 * createTime alone may be null.
 */
package com.briravio.market.data.net.been

data class MessageBean(
    val id:String = "",
    val content:String = "",
    val state:String = "",
    val createTime:String? = "",
    val createBy:String = "",
    val cityCode:String = "" // 城市code
)
