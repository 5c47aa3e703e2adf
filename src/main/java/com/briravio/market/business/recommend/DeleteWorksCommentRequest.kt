package com.briravio.market.business.recommend

import com.briravio.market.data.RepositoryManger

/**
 * deleteWorksComment 挂起请求
 */
suspend fun deleteWorksCommentRequest(communityWorkCommentId: String?) =
    RepositoryManger.service.deleteWorksComment(communityWorkCommentId ?: "")
