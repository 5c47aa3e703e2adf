/*
 * Holds one course entry; only coverPath is nullable, so readers must handle its absence.
 */
package com.briravio.market.data.net.been

data class CollectCourse(
        val courseId: Int,
        val courseName: String,
        val coverPath: String?,
        val teacherName: String,
        val collectTime: String,
        val startDate: String
)
