/*
 * Mutable merchant application input whose four fields all start as empty strings.
 */
package com.briravio.market.data.net.been

data class MerchantParam(
    var merchantsName: String = "",
    var area: String = "",
    var addressInfo: String = "",
    var phone: String = "",
)
