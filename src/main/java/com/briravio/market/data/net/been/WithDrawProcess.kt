/*
 * One withdrawal step: description, pass flag, and a nullable time defaulting empty.
 */
package com.briravio.market.data.net.been

data class WithDrawProcess (
    val desc:String,	//操作描述
    val pass:Boolean,
    val time:String? = "",  //时间
)
