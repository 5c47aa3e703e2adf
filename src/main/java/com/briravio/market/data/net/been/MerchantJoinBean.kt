/*
 * Response envelope around one MerchantInfo; only msg may be null or left out.
 */
package com.briravio.market.data.net.been

data class MerchantJoinBean (
    val code: Int,
    val msg: String? = null,
    val success:  Boolean ,
    val data: MerchantInfo,
    val shortCode: Int
)
