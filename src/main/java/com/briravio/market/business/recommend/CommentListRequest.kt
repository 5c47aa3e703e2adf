package com.briravio.market.business.recommend

import com.briravio.market.data.RepositoryManger
import java.util.HashMap

/**
 * getCommentList 挂起请求
 */
suspend fun commentListRequest(map: HashMap<String, Any>) =
    RepositoryManger.service.getCommentList(map)
