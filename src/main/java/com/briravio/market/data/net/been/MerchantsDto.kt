/*
 * Holds one merchant record with every field, including coordinates and flags, typed as String.
 * Callers must parse numbers and flags themselves, and as a data class it compares by value.
 */
package com.briravio.market.data.net.been

data class MerchantsDto(
    val merchantsId: String,
    val mname: String,
    val telephone: String,
    val address: String,
    val circleId: String,
    val starLevel: String,
    val openingHours: String,
    val portrait: String,
    val state: String,
    val district: String,
    val city: String,
    val province: String,
    val longitude: String,
    val latitude: String,
    val isSelfTicket: String,
    val isChain: String,
    val createTime: String
)
