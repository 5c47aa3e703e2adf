/*
 * Immutable data holder for one course record; every field must be supplied, and dates, times and
 * weekday are kept as strings, not parsed.
 */
package com.briravio.market.data.net.been

data class UserStudayContent(
    val orderId: Int,
    val courseId: Int,
    val courseType: Int,
    val coverPath: String,
    val courseName: String,
    val teacherName: String,
    val courseweek: Int,
    val endDate: String,
    val ispublish: Int,
    val startDate: String,
    val timeTnterval: String,
    val weekDay: String
)
