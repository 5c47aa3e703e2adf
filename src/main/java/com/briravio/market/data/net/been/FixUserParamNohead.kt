/*
 * Has the same five string fields as FixUserParam but no icon, each one empty by default.
 */
package com.briravio.market.data.net.been

data class FixUserParamNohead(
    var name: String = "",
    var sex: String = "",
    var id: String = "",
    var birthdayStr: String = "",
    var hobby: String = ""
)
