package com.briravio.market.business.recommend

import com.briravio.market.data.RepositoryManger
import java.util.HashMap

/**
 * goAttention 挂起请求
 */
suspend fun goAttentionRequest(map: HashMap<String, Any>) =
    RepositoryManger.service.goAttention(map)
