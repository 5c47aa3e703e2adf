/*
 * Forwards a collect request to the shared repository service and returns its result.
 */
package com.briravio.market.business.classify.ui

import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CollectParm

suspend fun collectGoodsCall(parms: CollectParm) = RepositoryManger.service.collectGoods(parms)
