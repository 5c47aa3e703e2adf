/*
 * Holds sixteen string fields, each defaulting to empty, so a no-argument constructor exists.
 */
package com.briravio.market.data.net.been

data class InvitedRecord(
    val merchantsId: String = "",
    val mname: String = "",
    val telephone: String = "",
    val address: String = "",
    val circleId: String = "",
    val starLevel: String = "",
    val openingHours: String = "",
    val portrait: String = "",
    val district: String = "",
    val city: String = "",
    val province:String = "",
    val longitude:String = "",
    val latitude:String = "",
    val isSelfTicket:String = "",
    val createTime:String = "",
    val isChain:String = ""
)
