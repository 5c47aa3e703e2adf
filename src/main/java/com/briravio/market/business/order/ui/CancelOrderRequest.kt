/*
 * Cancels an order through the shared service, sending the order id inside a fresh DestroyParam.
 */
package com.briravio.market.business.order.ui

import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.DestroyParam

internal suspend fun cancelOrderRequest(orderId: String) =
    RepositoryManger.service.cancelOrder(DestroyParam().apply {
        this.orderId = orderId
    })
