/*
 * Immutable banner record where every field, including cityDTO, merchantsDto and goodsDto, is a
 * non-null String, so callers must parse any structured or numeric values themselves.
 */
package com.briravio.market.data.net.been

data class SpellBanner(
    val id:String,
    val goodsUrl:String,
    val imgPath:String,
    val cityCode:String,
    val isOrg:String,
    val extensions:String,
    val cityDTO:String,
    val merchantsDto:String,
    val goodsDto: String,
    val active:String,
    val style:String,
    val goodsId:String,
    val merchantsId:String,
    val backColor:String
)
