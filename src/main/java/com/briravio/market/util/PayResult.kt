package com.briravio.market.util

/**
 * 支付宝支付结果：the map that PayTask.payV2 returns. resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
