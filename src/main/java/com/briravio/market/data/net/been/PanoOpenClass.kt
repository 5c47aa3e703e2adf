package com.briravio.market.data.net.been

/**
 * 开启全景直播课程
 */
data class PanoOpenClass(
    val userName:String,
    val userId:String,
    val isOpenClass:Boolean,
    val token:String,
    val classType:Int,
    val lessonName:String,
)
