/*
 * Immutable detail record whose fields are strings defaulting to empty, apart from one list.
 */
package com.briravio.market.data.net.been

data class SplitDetail(
    val amount: String = "",
    val statusStr: String = "",
    val status: String = "",
    val splitType: String = "",
    val createTime: String = "",
    val splitNo: String = "",
    val processList:ArrayList<WithDrawProcess>,
    val goodsName: String = "",
    val quantity: String = "",
    val orderAmount: String = "",
    val userName: String = "",
    val scoutName: String = "",
    val merchantName: String = "",
)
