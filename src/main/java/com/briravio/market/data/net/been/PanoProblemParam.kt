package com.briravio.market.data.net.been

/**
 * 全景上传问题到后台参数
 */
data class PanoProblemParam(
    val problemType: String,
    val courseId:String,
    val userId:String,
    val courseLessonId:String,
    val problemContent:String,
    val systemType:String,
    val systemVersion: String,
    val networkType: String,
    val deviceModel: String,
)
