/*
 * Mutable holder whose three string fields all default to empty strings.
 */
package com.briravio.market.data.net.been

data class AddCashAccount(
    var accountNumber: String = "",
    var defaultShow: String = "",
    var realName: String = "",
)
