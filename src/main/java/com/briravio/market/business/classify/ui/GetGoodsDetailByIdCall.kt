/*
 * Forwards a goods id plus latitude and longitude strings to the shared service.
 */
package com.briravio.market.business.classify.ui

import com.briravio.market.data.RepositoryManger

suspend fun getGoodsDetailByIdCall(goodsId: String, lat: String, lng: String) =
    RepositoryManger.service.getGoodsDetailById(goodsId, lat, lng)
