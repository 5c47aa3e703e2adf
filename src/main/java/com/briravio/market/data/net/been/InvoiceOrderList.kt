/*
 * Pairs a total amount string with a mutable list of InvoiceOrderBean entries.
 */
package com.briravio.market.data.net.been

data class InvoiceOrderList(
    val totalAmount : String,
    val orderSimpleDtoList : ArrayList<InvoiceOrderBean>,
)
