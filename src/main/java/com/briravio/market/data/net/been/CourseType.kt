package com.briravio.market.data.net.been

//课程类型
data class CourseType(
    val status: Boolean
)
