/*
 * Holds eight string fields, each defaulting to empty, so construction needs no arguments.
 */
package com.briravio.market.data.net.been

data class ScoutStatus(
    var id: String="",
    var userId: String="",
    var phone: String="",
    var inviteCode: String="",
    var createTime: String="",
    var evidence: String="",
    var name: String="",
    var state: String=""
)
