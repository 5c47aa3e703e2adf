/*
 * Record linking an id to its parentId; ifSelect is mutable and defaults to 0, while
 * listGoodsInfoVo is a plain String.
 */
package com.briravio.market.data.net.been

data class PerfectBean(
    val id: String,
    val detailName: String,
    val parentId: String,
    var ifSelect: Int =0,
    val listGoodsInfoVo: String
)
