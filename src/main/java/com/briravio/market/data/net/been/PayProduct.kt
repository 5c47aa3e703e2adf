/*
 * Immutable record of product, merchant and channel codes plus a name and a pay type, all stored
 * as strings.
 */
package com.briravio.market.data.net.been

data class PayProduct(
    val productCode: String,
    val productName: String,
    val merchantCode: String,
    val channelCode: String,
    val payType: String
)
