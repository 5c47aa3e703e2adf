/*
 * Holds one course's details as an immutable value; as a data class, it gets equality, hashing and
 * copy from all of its constructor fields.
 */
package com.briravio.market.data.net.been

/**
 * Only frozenEndTime, frozenLessonNum and courseOutlineHtml may be null; the prices, the dates and
 * isShow are kept as strings, so callers must convert them before doing arithmetic or comparisons.
 */
data class CourseInfo(
    val countgensee: Int,
    val countvideo: Int,
    val courseId: Int,
    val courseName: String,
    val courseType: Int,
    val coverPath: String,
    val summary: String,
    val summaryHtml: String,
    val teacherName: String,
    val coursePrice: String,
    val price: String,
    val sale: String,
    val isBuy: Boolean,
    val ispublish: Int,
    val subjectName: String,
    val subjectId: Int,
    val frozenStatus: Int,
    val frozenEndTime: String?,
    val frozenLessonNum: Int?,
    val courseOutlineHtml: String?,
    val startDate: String,
    val endDate: String,
    val isShow: String,
    val isLive: Boolean
)
