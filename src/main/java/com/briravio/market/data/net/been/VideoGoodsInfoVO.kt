/*
 * Mutable Serializable goods record; every field defaults to an empty string, so it can be built
 * with no arguments.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class VideoGoodsInfoVO(
    var id: String = "",
    var name: String = "",
    var discount: String = "",
    var originalPrice: String = "",
    var promotionPrice: String = ""
): Serializable
