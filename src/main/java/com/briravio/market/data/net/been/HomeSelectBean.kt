/*
 * Serializable record of one product entry; prices, distance and counts are strings that callers
 * must parse before arithmetic.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

/**
 * Only ifSelected is mutable, letting selection toggle in place; video may be null.
 */
data class HomeSelectBean(
    val id: String,
    val originalPrice: String,
    val settlementPrice: String,
    val district: String,
    val distance: String,
    val name: String,
    val promotionPrice: String,
    val imgUrl: String,
    val merchantsId: String,
    val share: String,
    val styleId: String,
    val address: String,
    val videoId: String,
    val video: VideoInfo? = null,
    val merchantsInfoVo: MerchantsInfoVo,
    val salesVolume: String,
    val discount: String,
    var ifSelected: Int = 0,
    val goodsType: String,    //1 活动商品 2，普通商品
    val volume: String
) : Serializable
