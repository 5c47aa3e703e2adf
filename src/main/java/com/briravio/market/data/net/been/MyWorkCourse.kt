/*
 * Pairs a course's id and name with a lesson count and its lesson list.
 */
package com.briravio.market.data.net.been

data class MyWorkCourse(
    val courseName: String,
    val courseLessonNum: Int,
    val courseLessonList: ArrayList<CourseLessonList>,
    val courseId: Int
)
