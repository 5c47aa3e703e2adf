/*
 * Holds the fields of one community work: author, text, like and comment counts, like status,
 * audit state and result, and a list of its images. Status values are plain Ints whose meanings
 * the class does not define.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class WorkDetailContent(
    val headImg: String,
    val timeStr: String,
    val communityWorkId: Int,
    val workTile: String,
    val workDesc: String,
    val likeNum: Int,
    val commentNum: Int,
    val realName: String,
    val userName: String,
    val workUserId: Int,
    val likeStatus: Int,
    val communityWorkType: Int,
    val workImgsList: ArrayList<ImageBean>,
    val time: Long,
    val relationship: Int ,  //用户关系
    val auditStatus: Int,// 作品审核状态
    val auditContent: String,  // 审核不通过原因
    val isdelete: Int,//是否发布作品
    val subjectName: String

) {
    /**
     * Each image carries the communityWorkId of the work it belongs to, its width and height, and
     * an imgSort value.
     */
    data class ImageBean(
        val communityWorkImgId: Int,
        val communityWorkId: Int,
        val imgPath: String,
        val imgWidth: Int,
        val imgHeight: Int,
        val imgSort: Int
    )
}
