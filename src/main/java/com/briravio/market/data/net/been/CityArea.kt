package com.briravio.market.data.net.been

import java.util.ArrayList

/**
 * 城市列表
 */
data class CityArea(
    val parentId: String,
    val cityCode: String,
    val cityName: String,
    val cities: String,
    var ifSelected : Int = 0,
    val circles :ArrayList<ShopCircle>? = null,
)
