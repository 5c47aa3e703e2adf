/*
 * Holds one course lesson entry with its work image data; only ifCanDelete can change.
 */
package com.briravio.market.data.net.been

/**
 * ifCanDelete starts at 0 unless a value is given.
 */
data class MyWorkCourseLesson(
        val courseLessonId: Int,
        val courseName: String,
        val userWorkImgNum: Int,
        val userWorkImgId: Int,
        val isSync: Int,
        val courseLessonName: String,

        val imgPath: String,      //小图
        var ifCanDelete: Int = 0,
        val courseId: Int
)
