package com.briravio.market.business.recommend

import com.briravio.market.data.RepositoryManger
import java.util.HashMap

/**
 * getRecommendWorkList 挂起请求
 */
suspend fun recommendWorkListRequest(map: HashMap<String, Any>) =
    RepositoryManger.service.getRecommendWorkList(map)
