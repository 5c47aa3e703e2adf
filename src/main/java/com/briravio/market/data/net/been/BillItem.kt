package com.briravio.market.data.net.been

/**
 * Amount is held as text, and time defaults to 0L when not given.
 */
data class BillItem(
    var id: String = "",
    var title: String = "",//账单名称
    var amount:String = "",//账单总额
    var desc:String = "",//账单描述
    var type:String = "",//账单类型
    var time:Long = 0L//账单时间
)
