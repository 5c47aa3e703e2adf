/*
 * Carries one invoice record; every field is a String except the order id list and the nested
 * invoiceVO.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

/**
 * Java serialization of a record throws NotSerializableException unless the invoiceVO value is
 * serializable too.
 */
data class InvoiceRecordItem(
    val id: String,
    val invId:String,
    val invTitleName: String,
    val invCode: String,
    val invBank: String,
    val invBankCode: String,
    val invFirmSite: String,
    val invFirmPhone: String,
    val invDirectory: String,
    val invAmount: String,
    val createTime: String,
    val invMail: String,
    val invRemarks: String,
    val checkState: String,
    val orderIdList: ArrayList<String>,
    val checkUrl: String,
    val invoiceVO: InvoiceVOData,
    val invTitle: String
):Serializable
