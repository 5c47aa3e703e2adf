/*
 * Requests more merchants from the shared service, passing merchantId, lat and lng through
 * unchanged.
 */
package com.briravio.market.business.order.ui

import com.briravio.market.data.RepositoryManger

internal suspend fun getMoreMerchantRequest(merchantId: String, lat: String, lng: String) =
    RepositoryManger.service.getMoreMerchant(merchantId, lat, lng)
