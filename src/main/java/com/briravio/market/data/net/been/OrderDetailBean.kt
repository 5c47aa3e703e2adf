/*
 * Holds one order's detail record as a mostly read-only data class, keeping prices, amounts,
 * counts, times, coordinates and remaining seconds as strings.
 */
package com.briravio.market.data.net.been

/**
 * Every property except goodsContentList has a default of an empty string, null or false, so
 * callers must always pass goodsContentList and may leave out the rest. Because goodsImg,
 * merchantImg and orderAmount are var, reassigning them after construction also changes equals and
 * hashCode, since a data class derives both from all constructor properties.
 */
data class OrderDetailBean(
    val orderId: String = "",
    val goodsId: String = "",
    val title: String = "",
    val quantity: String = "",
    val price: String = "",
    val orgPrice: String = "",
    var goodsImg: String? = null,
    val status: String = "",
    val refundStatus: String = "",
    val evaluateStatus: String = "",
    val merchantLongitude: String = "",
    val merchantDimension: String = "",
    val goodsContentList: ArrayList<GoodsInclude>,
    val merchantId: String = "",
    val chainId: String? = null,

    val useRole: String = "",
/*
* goodsContentList	套餐包含商品数据
merchantId	核销商家ID
chainId	核销门店ID
useRole	使用规则提示*/

    val merchantName: String = "",
    var merchantImg: String? = null,
    val useTime: String = "",
    val distance: String = "",
    val isFreeAppointment: Boolean = false,
    val isOverdueBack: Boolean = false,
    val isAnytimeBack: Boolean = false,

    val moreAddress: Boolean = false,
    val invoice: String = "",
    val address: String = "",

    val createTime: String = "",
    val verifyTime: String? = "",
    val payTime: String? = "",
    val validTimeBegin: String? = null,
    val validTimeEnd: String? = null,
    val orderNo: String = "",
    var orderAmount: String = "",
    val actualAmount: String = "",

    val goodsType: String = "",
    val bizId: String = "",
    val organizeDto: OrganizeDto? = null,
    val remainSeconds: String = "",
)
