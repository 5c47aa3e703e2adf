package com.briravio.market.business.recommend

import com.briravio.market.data.RepositoryManger

/**
 * createWorksComment 挂起请求; a comment on the work itself has no fid and no toUserId.
 */
suspend fun createWorksCommentRequest(communityWorkId: String, fid: String?, toUserId: String?, content: String) =
    RepositoryManger.service.createWorksComment(
        ArtWorksDetailActivity.CommentParam(communityWorkId, fid ?: "", toUserId ?: "", content)
    )
