/*
 * Serializable data holder whose fields all default to empty strings or zero.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class RuleVoList(
        var id: String="",
        var name: String="",
        var discount: String="",
        var progress: Int=0,
        var conditionEnd: String=""
): Serializable
