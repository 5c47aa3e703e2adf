package com.briravio.market.data.net.been

//展示创建发票抬头
data class CreateInvoiceTitle(
    var invDef: String = "",//发票抬头是否默认
    var invTitleName: String = "",//发票抬头名称
    var invType: String = "",//发票抬头类型
    var invBank: String = "",//开户银行
    var invBankCode: String = "",//银行账号
    var invCode: String = "",//纳税人识别号
    var id: String = "",
    var invFirmPhone: String = "",
    var invFirmSite: String = ""
)
