/*
 * Withdrawal request fields, all mutable strings that default to empty.
 */
package com.briravio.market.data.net.been

data class CashParam(
    var amount: String = "",
    var userId: String = "",
    var userType: String = "",
    var withdrawAccount: String = ""
)
