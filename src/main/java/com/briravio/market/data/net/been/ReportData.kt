/*
 * Links a course lesson to its report; only the lesson name is reassignable.
 */
package com.briravio.market.data.net.been

data class ReportData(
    val courseLessonId: Int,
    val courseName: String,
    val coverPath: String,
    val reportId: Int,
    var courseLessonName: String
)
