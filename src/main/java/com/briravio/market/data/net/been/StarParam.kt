/*
 * Mutable four-string parameter set; every field defaults to empty.
 */
package com.briravio.market.data.net.been

data class StarParam(
    var name: String = "",
    var inviteCode: String = "",
    var phone: String = "",
    var evidence: String = "",
)
