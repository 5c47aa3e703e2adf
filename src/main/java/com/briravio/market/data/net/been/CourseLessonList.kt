/*
 * Data holder pairing one lesson with its course, image path and counters.
 */
package com.briravio.market.data.net.been

data class CourseLessonList(
    val courseLessonId: Int,
    val courseId: Int,
    val courseName: String,
    val imgPath: String,
    val userWorkImgNum: Int,
    val courseLessonName: String,
    val isSync: Int,
    val courseLessonNum: Int
)
