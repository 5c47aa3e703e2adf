/*
 * Carries one order's details, covering amounts, times, goods, merchant and location, with every
 * value except the selection flag held as a string.
 */
package com.briravio.market.data.net.been

/**
 * ifSelected is the only mutable field and starts at 0, so it can change after the object is
 * built; goodsImg is the only field that may be null.
 */
data class InvoiceOrderBean(
    val orderId : String,
    val title : String,
    val quantity : String,
    val orderAmount : String,//金额
    val price : String,
    val orgPrice : String,
    val createTime : String,//创建时间
    val expireTime : String,//支付截至时间
    val goodsId : String,//商品id
    val goodsImg: String? = null,
    val status : String,
    val refundStatus : String,
    val evaluateStatus : String,//评论状态
    val merchantId : String,
    val merchantName : String,
    val merchantImg : String,
    val merchantLongitude : String,//商家经度
    val merchantDimension : String,//商家纬度
    var ifSelected: Int = 0,
    val address : String
)
