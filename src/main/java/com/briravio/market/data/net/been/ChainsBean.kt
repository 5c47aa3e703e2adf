package com.briravio.market.data.net.been

/**
 * 实体连锁店
 */

data class ChainsBean(
    var id : String,
    var merchantsId : String,
    var cname : String,
    var phone : String,
    var opentime : String,
    var address : String,
    var district: String,
    var city: String,
    var province: String,
    var longitude : String,
    var latitude : String,
    var ifSelected : Int = 0,
    var distance : String
)
