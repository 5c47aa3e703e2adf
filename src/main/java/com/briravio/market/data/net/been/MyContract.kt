package com.briravio.market.data.net.been

/**
 * Only contractId is numeric; paymentTime and orderNo stay plain Strings.
 */
data class MyContract(
        val contractId: Int,//合同id
        val contractImgPath: String,//合同记录
        val paymentTime: String,//支付时间
        val orderNo: String,//订单编号
        val orderPackage: String,//套餐订单
        val courseName: String//课程名称
)
