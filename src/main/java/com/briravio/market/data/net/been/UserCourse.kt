/*
 * Immutable value holder for one course a user has; courseType, courseId and frozenStatus are
 * Ints, and every other field, including dates, times and price, is a raw String.
 */
package com.briravio.market.data.net.been

data class UserCourse(
    val courseType: Int,
    val courseId: Int,
    val courseName: String,
    val coverPath:String,
    val teacherName: String,
    val endDate:String,
    val endTime:String,
    val coursePrice:String,
    val courseweek:String,
    val frozenStatus:Int,
    val frozenEndTime:String,
    val sale:String,  //是否分销
    val startDate:String,
    val timeTnterval:String,
    val weekDay:String
)
