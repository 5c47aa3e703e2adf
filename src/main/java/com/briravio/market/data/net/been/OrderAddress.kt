package com.briravio.market.data.net.been

/**
 * Description:订单地址
 *
 */
data class OrderAddress(
    val orderNo: String, //	String	订单编号
    val logisticsNo: String, //	String	物流单号
    val detailAddr: String, //	String	收货地址
    val receiverName: String, //	String	收货人姓名
    val provinceName: String, //	String	省份
    val cityName: String, //	String	城市
    val districtName: String //	String	区县
)
