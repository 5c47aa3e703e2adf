/*
 * One goods item's location, image, prices and volume, with every field, including distance and
 * prices, held as a String.
 */
package com.briravio.market.data.net.been

data class GoodsInfo(val address:String,val distance:String,val district:String,val id:String,val imgUrl:String,val name:String,
    val originalPrice:String,val promotionPrice:String,val settlementPrice:String,val styleId:String,val volume:String)
