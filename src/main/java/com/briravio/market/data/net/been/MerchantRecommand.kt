/*
 * Holds one goods record as an immutable value, bundling merchant, pricing, validity-window,
 * sales, share and video fields, with equals, hashCode, copy and componentN generated by the data
 * class.
 */
package com.briravio.market.data.net.been

/**
 * The first eighteen fields default to empty strings and imgUrl defaults to null, but every other
 * field has no default, so each constructor call must pass them. Prices, quantities, scores and
 * times are all held as String, so callers must parse them before comparing or doing arithmetic.
 */
data class MerchantRecommand(
        val id: String="",
        val name: String="",
        val description: String="",
        val originalPrice: String="",
        val goodsState: String="",
        val promotionPrice: String="",
        val settlementPrice: String="",
        val validTimeBegin: String="",
        val validTimeEnd: String="",
        val sellInvalidBegin: String="",
        val sellInvalidEnd: String="",
        val useTime: String="",
        val totalQuantity: String="",
        val starScore: String="",
        val salesVolume: String="",//销量
        val volume: String="",
        val styleId: String="",
        val merchantsId: String="",
        val isFreeAppointment: Boolean,
        val isOverdueBack: Boolean,
        val isAnytimeBack: Boolean,
        val goodsInclude: Boolean,
        val merchantsDto: String,
        val rateDto: String,
        val imgUrl: String?=null,
        val createTime: String,
        val distance: String,
        val profit: String,
        val styleDto: String,
        val share: String,
        val videoId: String,
        val video: VideoInfo,
        val chainNumber: String,
        val useRole: String,
        val goodsType: String,
        val detailImg: String,
        val maxScope: String,
        val minScope: String,
        val status: String,
        val discount: String,
        val shareText: String,
        val isLimit: String,
        val firstStyle: String,
        val scout: String,
        val discountPrice: String,
        val isLike: String
)
