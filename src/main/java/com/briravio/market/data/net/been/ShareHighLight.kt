/*
 * Holds one shareable goods record with its prices, validity and sell windows, counts, flags,
 * share text and nested merchant, rate and video objects.
 */
package com.briravio.market.data.net.been

/**
 * Equality, hashCode and copy span every constructor property, so two records differing only in
 * distance are unequal; prices, times and isLimit stay Strings, needing parsing before arithmetic
 * or comparison.
 */
data class ShareHighLight(
    val id: String,
    val name: String,
    val description: String,
    val originalPrice: String,
    val goodsState: String,
    val promotionPrice: String,
    val settlementPrice: String,
    val validTimeBegin: String,
    val validTimeEnd: String,
    val sellInvalidBegin: String,
    val sellInvalidEnd: String,
    val totalQuantity: String,
    val starScore: String,
    val salesVolume: String,
    val volume: String,
    val styleId: String,
    val merchantsId: String,
    val isFreeAppointment: Boolean,
    val isOverdueBack: Boolean,
    val isAnytimeBack: Boolean,
    val goodsInclude: String,
    val merchantsDto: MerchantsDto,
    val rateDto: RateDto,
    val imgUrl: String,
    val createTime: String,
    val distance: String,
    val profit: String,
    val styleDto: String,
    val share: String,
    val videoId: String,
    val shareText: String,
    val detailImg: String,
    val video: VideoInfo,
    val chainNumber: String,
    val useRole: String,
    val status: String,
    val discount: String,
    val isLimit: String
)
