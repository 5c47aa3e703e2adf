/*
 * Mutable invoice request whose fields all default to empty values, so callers can fill them one
 * at a time.
 */
package com.briravio.market.data.net.been

data class MakeInvoiceParam(
var invAmount: String = "",
    var invDirectory: String= "",
    var invType: String= "",
    var invId: String= "",
    var invMail: String= "",
    var checkState: String= "",
    //添加订单id数组才发票 数据集合在这里
    var orderIdList: ArrayList<String>  = ArrayList(),

    var invRemarks: String= ""

)
