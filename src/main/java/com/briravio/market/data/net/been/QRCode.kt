/*
 * Carries a salesperson's real name, QR code text, numeric ID and WeChat contact.
 */
package com.briravio.market.data.net.been

data class QRCode(
    val realName: String,
    val QRCode: String,
    val salespersonId: Int,
    val wechat: String
)
