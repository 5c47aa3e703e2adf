/*
 * Immutable value class holding one record's fields as text plus a nested LinkUserInfoVo, so
 * counts and prices such as personNumber and averagePrice must be parsed before arithmetic.
 */
package com.briravio.market.data.net.been

data class SpellInfo(//拼场信息
    val id: String,
    val userId: String,
    val pinName: String,
    val pinNameCode: String,
    val merchantsId: String,
    val mname: String,
    val address: String,
    val goodsId: String,
    val imgUrl: String,
    val styleCode: String,
    val goodsName: String,
    val personNumber: String,//最大拼场人数
    val type: String,
    val remark: String,
    val appointTime: String,
    val averagePrice: String,//单人平均价
    val discount: String,//优惠
    val soloDiscountPrice: String,//立省金额
    val linkUserInfoVo: LinkUserInfoVo
)
