/*
 * Holds one order's course, schedule, payment and delivery fields, with amounts and dates kept as
 * strings.
 */
package com.briravio.market.data.net.been

/**
 * Only status is a var, so an instance can change its status after construction while every other
 * field stays fixed.
 */
data class OrderInfo(
    val courseId: Int,
    val courseName: String,
    val createTime: String,
    val endDate: String,
    val orderAmount: String,
    val orderName: String,
    val orderCoverPath: String,
    var status: Int,
    val orderNo: String,
    val orderId: Int,
    val teacherName: String,
    val sendStatus: Int,
    val courseType: Int,
    val deliveryRequired: Int,
    val courseWeek: String,
    val payAmount: String,
    val startDate: String,
    val timeTnterval: String,
    val weekDay: String
)
