/*
 * One page of BillItem records with paging counters stored as strings, defaulting empty.
 */
package com.briravio.market.data.net.been

data class BillData(
    val records: ArrayList<BillItem>,
    val total: String = "",
    val size: String = "",
    val current: String = "",
    val orders: ArrayList<OrdersData>,
    val searchCount: Boolean = false,
    val pages: String = ""
)
