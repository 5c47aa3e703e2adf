/*
 * Holds mutable user fields with empty-string defaults; only icon and discount may be null.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class VideoUserInfoVO(
    var id: String = "",
    var name: String = "",
    var icon: String? = "",
    var discount: String? = "",
    var originalPrice: String = ""
) : Serializable
