/*
 * Holds one PinWordStack record as mutable strings, each defaulting to empty so it can be built
 * with no arguments.
 */
package com.briravio.market.data.net.been

/**
 * Every field is text, including personNumber and averagePrice, so callers must parse them before
 * doing arithmetic.
 */
data class PinWordStackDto(
    //  地址/公司
    var address: String = "",
    // 拼工布时间
    var appointTime: String = "",
    // 拼工布时间转化
    var appointTimeStr: String = "",
    // 平均单价
    var averagePrice: String = "",
    // 货物id
    var goodsId: String = "",

    var id: String = "",
    var mnameId: String = "",
    // 人数
    var personNumber: String = "",
    // 备注
    var remark: String = "",
    // 拼工布类型
    var type: String = ""
)
