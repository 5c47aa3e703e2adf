package com.briravio.market.data.net.been

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
data class OrderDetail(
    var orderId: String = "",
    var orderNo: String = "",
    var title: String = "",
    val quantity: String = "",
    val orderAmount: String = "",
    var price: String = "",
    var orgPrice: String = "",
    val createTime: String = "",
    val expireTime: String? = "",
    var goodsId: String = "",
    var goodsImg: String? = null,
    val status: String = "",
    val refundStatus: String = "",
    val evaluateStatus: String = "",
    val statusStr: String = "",
    val merchantId: String = "",
    var merchantName: String = "",
    var merchantImg: String? = null,
    val time: String = "",
    val moreAddress: Boolean = false,
    val merchantLongitude: String = "",
    val merchantDimension: String = "",
    val goodsType: String = "",
    val bizId: String = "",
    val organizeDto: OrganizeDto? = null,
    val address: String = ""
) : Serializable
