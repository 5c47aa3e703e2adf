/*
 * Describes a user work with its subject, audit status and its images as OperationInnerData
 * entries; both types carry a userWorkId.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

/**
 * workTitle and auditContent are the only nullable fields, and ifCanSelect alone is mutable,
 * defaulting to 0.
 */
data class OperationOutBean(
    val workIntroduction: String,
    val userWorkId: Int,
    val createTime: String,
    var ifCanSelect: Int = 0,
    val isSync: Int,
    val subjectId: Int,
    val workTitle: String?,
    val subjectName: String,
    val auditStatus: Int,
    val auditContent: String?,
    val imgList: ArrayList<OperationInnerData>,
)
