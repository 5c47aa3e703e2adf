package com.briravio.market.data.net.been

//课程题库
data class CourseSubject(
    val subjectId : Int,
    val subjectName: String
)
