/*
 * Holder where only ifSelected is mutable; it defaults to zero.
 */
package com.briravio.market.data.net.been

data class  SecondClass(
    val id: String,
    val detailName: String,
    val parentId: String,
    var ifSelected: Int = 0,
    val listGoodsInfoVo: String
)
