/*
 * Carries one page of order results: the records and orders lists plus paging counts stored as
 * strings that default to empty.
 */
package com.briravio.market.data.net.been

data class OrderListBean (
    val records: ArrayList<OrderDetail>,
    val total: String = "",
    val size: String = "",
    val current: String = "",
    val orders: ArrayList<OrdersData>,
    val searchCount: Boolean = false,
    val pages: String = ""
)
