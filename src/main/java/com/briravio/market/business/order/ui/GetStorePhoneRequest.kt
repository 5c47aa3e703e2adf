/*
 * Fetches a store phone from the shared service; a null chainId is forwarded unchanged.
 */
package com.briravio.market.business.order.ui

import com.briravio.market.data.RepositoryManger

internal suspend fun getStorePhoneRequest(storeId: String, chainId: String?) =
    RepositoryManger.service.getStorePhone(storeId, chainId)
