/*
 * Wallet amounts kept as strings, total and withdrawable, both defaulting empty.
 */
package com.briravio.market.data.net.been

data class WalletBalance(
    var totalAmount: String = "",//总金额
    var canWithdrawAmount: String = "",//可提现金额
)
