/*
 * Both fields have defaults and are mutable, so it can be built with no arguments and updated in
 * place.
 */
package com.briravio.market.data.net.been

data class PersonNumData(
    var dataNumber: String = "",
    var ifSelected: Int = 0
)
