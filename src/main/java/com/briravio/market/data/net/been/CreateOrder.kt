package com.briravio.market.data.net.been

//创建订单
data class CreateOrder(
    val orderNo: String,
    val orderId: String
)
