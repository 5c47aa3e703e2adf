/*
 * Holds a merchant's summary with an optional portrait, and is Serializable so Java serialization
 * can carry it.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class MerchantsInfoVo(
    val merchantsId:String,// 商家ID
    val mname:String,// 商家名称
    val description:String,// 商家介绍内容
    val telephone:String,// 商家联系电话
    val portrait:String? = null,
    val address:String//"地址"
) : Serializable
