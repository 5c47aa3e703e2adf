package com.briravio.market.business.recommend

import com.briravio.market.data.RepositoryManger

/**
 * likeComment 挂起请求
 */
suspend fun likeCommentRequest(communityWorkCommentId: String, type: String) =
    RepositoryManger.service.likeComment(communityWorkCommentId, type)
