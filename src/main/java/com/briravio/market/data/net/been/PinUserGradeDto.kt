/*
 * Immutable record of a user id, a discount, names and an average price, all stored as strings.
 */
package com.briravio.market.data.net.been

data class PinUserGradeDto(
    val userId: String,
    val discount: String,
    val pinName: String,
    val avgPrice: String,
    val disCountName: String
)
