package com.briravio.market.data.net.been

/**
orderId	订单id	string
orderType	订单类型	string
 */
data class LightClassOrder(
    val orderNo: String,//订单编号
    val orderId: String,
    val orderType: String
)
