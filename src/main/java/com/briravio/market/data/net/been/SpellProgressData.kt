/*
 * Immutable record of eight required strings; even prices and rates are kept as text.
 */
package com.briravio.market.data.net.been

data class SpellProgressData(
    val userId: String,
    val pinName: String,
    val discount: String,
    val gapNumber: String,
    val gapNumberRate: String,
    val pinNameCode: String,
    val averagePrice: String,
    val discountPrice: String
)
