/*
 * Holds login request fields as mutable strings that default to empty, so it can be built without
 * arguments.
 */
package com.briravio.market.data.net.been

data class LoginParam(
    var umAppKey: String = "",
    var cellphone: String = "",
    var checkCode: String = "",
    var verifyToken: String = ""
)
