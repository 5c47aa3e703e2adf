/*
 * Describes one work image with its pixel size, audit result and teacher feedback; flags and
 * statuses are Int codes.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

/**
 * Serializable is enough for Java serialization, since every field is an Int or a String.
 */
data class MyWork(
    val userWorksId: Int,
    val tag: Int,
    val isSync: Int,
    val imgWidth: Int,
    val imgHeight: Int,
    val imgPath: String,
    val subjectName: String,
    val workIntroduction: String,
    val userWorkImgId: Int,
    val comment: String,
    val auditStatus: Int,
    val auditContent: String,
    val teacherName: String,
    val voiceComment: String
):Serializable
