/*
 * Holds five mutable string fields, each defaulting to empty, so it can be built without
 * arguments.
 */
package com.briravio.market.data.net.been

data class UserInfoPinDtoList(
    var id: String = "",
    var cellphone: String = "",
    var icon: String = "",
    var ifLeader: String = "",
    var ifPhone: String = ""

)
