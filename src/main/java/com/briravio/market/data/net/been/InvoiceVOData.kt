package com.briravio.market.data.net.been

import java.io.Serializable

/**
id	发票id	string
invDef	发票默认	string
invType	发票类型	string
userId	用户Id	string
invTitle	发票抬头	string
invCode	增值税号	string
invBank	开户银行	string
invBankCode	银行账号	string
invFirmSite	注册地址	string
invFirmPhone	注册电话	string
invTitleName	发票抬头名称	string
 */
data class InvoiceVOData(
    val id: String,
    val invDef: String,//发票默认
    val invType: String,
    val userId: String,
    val invTitleName: String,
    val invCode: String,
    val invBank: String,
    val invBankCode: String,
    val invFirmSite: String,
    val invFirmPhone: String,
    val invTitle: String
):Serializable
