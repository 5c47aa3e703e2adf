/*
 * Holds one page of InvoiceRecordItem records, with its paging fields held as strings.
 */
package com.briravio.market.data.net.been

/**
 * Only records and orders have no default, so both must be supplied.
 */
data class InvoiceRecord(
    val records : ArrayList<InvoiceRecordItem>,
    val total : String = "",
    val size : String = "",
    val current : String = "",
    val orders : ArrayList<OrdersData>,
    val searchCount : Boolean = false,
    val pages : String = ""
)
