package com.briravio.market.business.login

/**
 * 偏好标签：one tag of the tag cloud. ifSelect is "1" when chosen and "0" when not.
 */
data class StarModel(
    val name: String,
    val id: String,
    var ifSelect: String
)
