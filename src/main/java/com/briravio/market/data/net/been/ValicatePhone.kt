/*
 * Mutable holder pairing a cellphone string with a check code, both defaulting to empty.
 */
package com.briravio.market.data.net.been

data class ValicatePhone(
    var cellphone: String = "",
    var checkCode: String = ""
)
