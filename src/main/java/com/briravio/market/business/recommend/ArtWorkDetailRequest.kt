package com.briravio.market.business.recommend

import com.briravio.market.data.RepositoryManger

/**
 * getArtWorkDetail 挂起请求
 */
suspend fun artWorkDetailRequest(workId: String) =
    RepositoryManger.service.getArtWorkDetail(workId)
