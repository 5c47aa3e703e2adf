/*
 * Immutable data holder for one user message, with every field read-only; the read flag is an Int,
 * while the delete state is a String.
 */
package com.briravio.market.data.net.been

data class CommunityMesgContent(
    val userMessageId: Int,
    val userId: Int,
    val messageTplId: Int,
    val messageParams: String,
    val isread: Int,
    val isdelete: String,
    val message: String,
    val title: String,
    val messageTplNo: Int,
    val infoId: Int,
    val times: String,
    val workImg: String,
    val headImg: String,
    val userName: String
)

/**
 * userMessageId 用户消息表id
 * isdelete 删除状态
 * */
