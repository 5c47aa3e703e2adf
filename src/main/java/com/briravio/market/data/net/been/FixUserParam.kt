/*
 * Holds six mutable string fields, all empty by default, including icon, which FixUserParamNohead
 * lacks.
 */
package com.briravio.market.data.net.been

data class FixUserParam(
    var name: String = "",
    var sex: String = "",
    var id: String = "",
    var birthdayStr: String = "",
    var hobby: String = "",
    var icon:String = ""
)
