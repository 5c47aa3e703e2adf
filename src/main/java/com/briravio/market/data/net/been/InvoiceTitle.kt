/*
 * Holds one page of invoice title records, with paging counts carried as strings.
 */
package com.briravio.market.data.net.been

data class InvoiceTitle(
    val records: ArrayList<InvoiceTitleBean>,
    val total: String,
    val size: String,
    val current: String,
    val orders: ArrayList<String>,
    val searchCount: Boolean,
    val pages: String
)
