/*
 * City record with code, id and parent id; only ifSelected is mutable, and it defaults to 0.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class OpenCity(
    val cityName: String,
    val cityCode: String,
    val id: String,
    val parentId: String,
    var ifSelected: Int = 0
) : Serializable
