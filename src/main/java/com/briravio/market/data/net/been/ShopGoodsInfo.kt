/*
 * Holds one shop goods record as an immutable value: its prices, sale and validity windows, counts
 * and refund flags, plus nested merchant, rating, video, status and user-grade objects.
 */
package com.briravio.market.data.net.been

/**
 * Prices, quantities, scores and distance are all kept as strings, so any arithmetic needs parsing
 * first. Only distance, detailImg, detailImag, goodsType, maxScope, minScope and isLike have
 * defaults. goodsInclude is a mutable ArrayList, so its contents can change even though the
 * property is read-only.
 */
data class ShopGoodsInfo(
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
    val useTime: String,
    val totalQuantity: String,//商品数量
    val starScore: String,
    val salesVolume: String,//销量
    val volume: String,
    val styleId: String,
    val merchantsId: String,
    val isFreeAppointment: Boolean,//是否免费预约
    val isOverdueBack: Boolean,
    val isAnytimeBack: Boolean,
    val goodsInclude: ArrayList<GoodsInclude>,
    val merchantsDto: MerchantsDto,
    val rateDto: RateDto,
    val imgUrl: String,
    val createTime: String,
    val distance: String? = null,
    val profit: String,//利润
    val styleDto: String,
    val share: String,
    val videoId: String,
    val video: VideoInfo,
    val chainNumber: String,
    val useRole: String,
    val status: StatusData,
    val shareText: String,
    val detailImg: String? = "",
    val detailImag: String? = "",
    val goodsType: String = "",
    val maxScope: String? = "",
    val minScope: String? = "",
    val pinUserGradeDto: PinUserGradeDto,
    val isLike: Boolean = false,
    val discount: String,//折扣
)
