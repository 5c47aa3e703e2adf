/*
 * Asks the shared service which pay types are enabled for an order.
 */
package com.briravio.market.business.order.ui

import com.briravio.market.data.RepositoryManger

internal suspend fun getEnablePayTypeRequest(orderId: String) =
    RepositoryManger.service.getEnablePayType(orderId)
