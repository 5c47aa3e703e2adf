/*
 * Data holder for one course lesson: schedule strings, live-room and replay ids, tokens and
 * ReviewData entries. Five fields are var, so callers can update channelState, isPano and
 * frozen-state values on an existing instance.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

/**
 * ifFrozen is the only parameter with a default, so constructor calls may omit it and get false.
 */
data class CourseLesson(
    val startDate: String,
    val startTime: String,
    val courseLessonId: Int,
    val courseLessonName: String?,
    val teachingMethod: Int,
    val courseLessonSn: String,
    val courseGenseeId: Int,
    val courseVideoId: Int,
    val endTime: String,
    val genseeStatus: Int,
    val roomId: String,
    val reviewId: String,
    val videoUrl: String,
    val duration: String,
    val mp4: String,
    val vid: String,
    val studentToken: String,
    val studentClientToken: String,      //客户端登陆code
    val recordStatus: Int, //录播信息 -1=随机录播 2=选取录播 其他=无录播
    val studentCode: String,
    val courseType: Int,
    var channelState: Int,  //直播状态，-1未开始，0直播中，1已结束
    var isPano: Boolean,
    val channelReviewList: ArrayList<ReviewData>,
    val token: String,   //直播间学生微校token
    var frozenStatus: Int, //是否为冻结课小节（0=否，1=是）
    var frozenLessonNum: Int,
    var ifFrozen: Boolean=false
)
