/*
 * Mutable withdrawal account record; every field is a string that defaults to empty.
 */
package com.briravio.market.data.net.been

data class WithdrawAccount(
    //显示卡号
    var accountNumber: String = "",
    var accountType: String = "",
    //是否默认
    var defaultShow: String = "",
    var id: String = "",
    var realName: String = "",
    var remark: String = ""
)
