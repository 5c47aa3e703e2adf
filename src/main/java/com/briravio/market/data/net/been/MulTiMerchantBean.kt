package com.briravio.market.data.net.been

/**
 * Coordinates, star level and the yes/no flags are kept as Strings, so callers must parse them.
 * Equality compares every field, including listChains.
 */
data class MulTiMerchantBean(
        val merchantsId:String,//商户id,
        val mname: String,//商户名称,
        val description: String,//线下主营,
        var telephone: String,//商户电话,
        var address: String,//地址,
        var circleId: String,//商圈Id,
        var starLevel: String,//星级,
        var openingHours: String,//营业时间,
        var portrait: String,//头像,
        var state: String,//状态,
        var district: String,//区,
        var city: String,//市,
        var province: String,//省,
        var longitude: String,//经度,
        var latitude: String,//纬度,
        var isSelfTicket: String,//是否自用券
        var isChain: String,//是否连锁商户
        val listChains: ArrayList<ChainsBean>)
