/*
 * Groups a request id, a code and a message string with one non-null nested StorePhoneData.
 */
package com.briravio.market.data.net.been

data class StorePhone(
        val requestId: String,
        val code: String,
        val message: String,
        val secretBindDTO: StorePhoneData
)
