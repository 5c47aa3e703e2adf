/*
 * Forwards a merchant id and goods id to the shared service's goods lookup.
 */
package com.briravio.market.business.classify.ui

import com.briravio.market.data.RepositoryManger

suspend fun getGoodsByMerchantsIdCall(
    merchantId: String,
    goodsId: String
) = RepositoryManger.service.getGoodsByMerchantsId(merchantId, goodsId)
