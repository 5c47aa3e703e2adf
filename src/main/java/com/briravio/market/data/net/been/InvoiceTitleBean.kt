package com.briravio.market.data.net.been

import java.io.Serializable

/**
 * Every field defaults to an empty string, so no arguments are needed; only invType is mutable.
 */
data class InvoiceTitleBean(
    val id: String = "",//发票id
    val invDef: String = "",//发票默认
    var invType: String = "",//发票类型
    val userId: String = "",//用户Id
    val invTitle: String = "",//发票抬头
    val invCode: String = "",//增值税号
    val invBank: String = "",//开户银行
    val invBankCode: String = "",//银行账号
    val invFirmSite: String = "",//注册地址
    val invFirmPhone: String = "",//注册电话
) : Serializable
