/*
 * Pairs a goods item's ID with three rate values, each kept as text.
 */
package com.briravio.market.data.net.been

data class RateDto(
    val goodsInfoId: String,
    val rateTalentPromote: String,
    val rateSalesMerchant: String,
    val rateSalesTalent: String
)
