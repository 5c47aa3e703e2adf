/*
 * Holds one order's summary fields, reusing ShopOrderDetail.ShopInfo for its items and
 * CollectShop.AttrValue for its attributes.
 */
package com.briravio.market.data.net.been

/**
 * Amounts, dates and statuses are Strings, so callers must parse them before doing arithmetic or
 * comparisons.
 */
data class ShopOrderList (
    val orderId : Int,
    val orderNo: String,
    val skuImg: String,
    val orderName:String,
    val num:Int,
    val storeName:String,
    val orderDate:String,
    val orderAmount:String,
    val payAmount:String,
    val skuAttrMap:ArrayList<CollectShop.AttrValue>,
    val logisticsNo:String,
    val status:String,
    val sendStatus:String,
    val itemList:ArrayList<ShopOrderDetail.ShopInfo>
){

}
