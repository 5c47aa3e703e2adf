/*
 * Holds one course order as nested data classes: the order record itself, an optional course item,
 * an optional shipping record, and the current time kept as a string.
 */
package com.briravio.market.data.net.been

/**
 * Only order is required; orderItem and orderShipping are nullable, so callers must handle either
 * being absent.
 */
data class CourseOrderInfo(
    val order : Order,
    val orderItem : OrderItem?,
    val nowTime : String,
    val orderShipping : OrderShipping?
) {

        /**
         * payAmount is a var and can be reassigned after construction; courseType is the only
         * nullable field here.
         */
        data class Order(
            val orderId: Int,
            val status: Int,
            val teacherName: String,
            val orderAmount: String,
            val orderNo: String,
            val createTime: String,
            val updateTime: String,
            var payAmount: String,
            val endDate: String,
            val sendStatus: Int,
            val orderName: String,
            val courseWeek: String,
            val purchaserName: String,
            val telephone: String,
            val deliveryRequired: Int,
            val courseType:Int?,
            val courseId:Int
        )



    /**
     * Every field is a non-null String, and orderNo is also present on Order.
     */
    data class OrderShipping(
        val logisticsCompany: String,
        val receiverName: String,
        val telephone: String,
        val provinceName: String,
        val cityName: String,
        val districtName: String,
        val detailAddr: String,
        val logisticsNo: String,
        val sendTime: String,
        val createTime: String,
        val orderNo: String
    )


    /**
     * coverPath is a var, so it can be replaced after construction; the other fields are fixed.
     */
    data class OrderItem(
        var coverPath: String,
        val endTime: String,
        val coursePrice: String,
        val courseName: String,
        val startDate: String,
        val timeTnterval: String,
        val weekDay: String
    )



}
