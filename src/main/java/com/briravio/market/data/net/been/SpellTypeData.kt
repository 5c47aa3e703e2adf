/*
 * Mutable entry whose defaulted fields allow construction with no arguments.
 */
package com.briravio.market.data.net.been

data class SpellTypeData(
    var dataNumber: String = "",
    var type: String  = "",
    var ifSelected: Int = 0
)
