package com.briravio.market.data.net.been

/**
 * Counts, prices and times are all held as non-null Strings, not numbers.
 */
data class SpellCreate(

    val id: String,             //拼单id
    val goodsId: String,      //商品id
    val personNumber: String,        //拼单人数
    val type: String,        //拼单方式
    val remark: String,        //拼单介绍
    val appointTime: String,  //预约时间
    val appointTimeStr: String, //预约时间文本
    val address: String,   //预约地址
    val averagePrice: String,  //盲拼均价
    val mnameId:String

)
