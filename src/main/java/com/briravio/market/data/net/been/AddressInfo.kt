package com.briravio.market.data.net.been

import java.io.Serializable

/**
 * @desc 地址信息
 */
data class AddressInfo(
    val detailAddr: String,
    val receiverName: String?,
    val telephone: String,
    val isdefault: Int, // 是否是默认地址
    val addressId: String, // 地址Id
    val cityId: Int, // 城市Id
    val districtId: Int, // 区域Id
    val provinceId: Int, // 省Id

    val cityName: String, // 城市名
    val districtName: String, // 区域名
    val provinceName: String // 省名
): Serializable
