/*
 * Read-only refund record whose amount, status, times and order numbers are all held as strings.
 */
package com.briravio.market.data.net.been

data class RefundReason(
    val amount: String,
    val createTime: String,
    val id: String,
    val orderNo: String,
    val reason: String,
    val reasonRemark: String,
    val refundOrderNo: String,
    val remark: String,
    val status: String
)
