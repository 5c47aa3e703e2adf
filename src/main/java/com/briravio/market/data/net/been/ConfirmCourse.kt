/*
 * Pairs an optional address with one course's details; prices, sale values, dates and times are
 * all held as strings, not numbers.
 */
package com.briravio.market.data.net.been

/**
 * address is nullable, so any reader must handle its absence.
 */
data class ConfirmCourse(
        val address: AddressInfo?,
        val courseInfo: CourseInfo

){
    /**
     * deliveryRequired is an Int rather than a Boolean.
     */
    data class  CourseInfo(
            val courseId: Int,
            val courseName: String,
            val coverPath: String,
            val price: String,
            val sale: String,
            val salePrice: String,
            val startDate: String,
            val startTime: String,
            val teacher: String,
            val timeTnterval: String,
            val weekDay:String,
            val courseDay:String,
            val deliveryRequired:Int


    )
}
